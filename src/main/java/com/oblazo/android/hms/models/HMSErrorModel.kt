package com.oblazo.android.hms.models

/**
 * Init variables for the error model
 * @property errorCode [HMSErrorCode]
 * @property errorMessage [HMSErrorMessage]
 * @property descriptionMessage String with description from BackEnd
 * @constructor
 */
data class HMSErrorModel(val errorCode: HMSErrorCode,
                         val errorMessage: HMSErrorMessage,
                         val descriptionMessage: String?)
