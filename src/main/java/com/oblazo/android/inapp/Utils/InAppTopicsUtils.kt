/*
 * Keeps a list of topic codes as a JSON array string in the preferences reached through
 * InAppPreferenceUtils. saveTopics merges codes into the list, deleteTopics removes codes from it,
 * and isSubscribeToTopics checks whether any stored entry matches a list of integer codes. Each
 * writer reads the stored string, rebuilds a JSONArray, writes its toString back and then passes
 * that same string to onSuccess. Any exception goes to onError through InAppErrorUtils.showError
 * instead. topicsToString only formats an array it is given.
 */
package com.oblazo.android.inapp.Utils

import android.content.Context

import com.oblazo.android.inapp.callbacks.InAppTopicCallback
import com.oblazo.android.inapp.models.InAppErrorCode

import org.json.JSONArray

/**
 * {@hide}
 *
 * In app topics utils
 *
 */
@Suppress("unused")
object InAppTopicsUtils {
    /**
     * Save topicCodes in InApp
     * @param {Context} context
     * @param {Array<String>} topicCodes
     * @param {InAppTopicCallback | null} callback
     *
     */
    fun saveTopics(context: Context, topicCodes: Array<String>, callback: InAppTopicCallback?) {
        try {
            var mNewInAppTopics = JSONArray()

            run {
                // A missing stored value is parsed as "[]", so it takes the else branch below.
                val actualInAppTopics = JSONArray(InAppPreferenceUtils.getInAppTopicList(context) ?: "[]")
                if (actualInAppTopics.length() > 0) {
                    var isSaved: Boolean
                    // The stored array grows while it is scanned, so a code repeated within
                    // topicCodes is added only once here.
                    topicCodes.forEach { topicCode ->
                        isSaved = false
                        for (j in 0 until actualInAppTopics.length()) {
                            // The comparison is against the raw stored value, so a stored number 5
                            // never equals the code "5", and "5" would then be appended next to
                            // it.
                            if (topicCode == actualInAppTopics[j]) {
                                isSaved = true
                            }
                        }
                        if (!isSaved) {
                            actualInAppTopics.put(topicCode)
                        }
                    }
                    mNewInAppTopics = actualInAppTopics
                } else {
                    // With nothing stored yet, the codes are copied as given, with any repeats
                    // kept.
                    topicCodes.forEach { topicCode ->
                        mNewInAppTopics.put(topicCode)
                    }
                }
            }
            // The list is saved before the callback runs, so the callback sees the persisted
            // state.
            InAppPreferenceUtils.setInAppTopicList(context, mNewInAppTopics.toString())
            callback?.onSuccess(mNewInAppTopics.toString())
        } catch (e: Exception) {
            callback?.onError(InAppErrorUtils.showError(InAppErrorCode.INAPP_ERROR, e.localizedMessage))
        }
    }

    /**
     * Delete topicCodes saved in InApp
     * @param {Context} context
     * @param {Array<String>} topicCodes
     * @param {InAppTopicCallback | null} callback
     *
     */
    fun deleteTopics(context: Context, topicCodes: Array<String>, callback: InAppTopicCallback?) {
        try {
            val deleteInAppTopics = JSONArray()
            var newInAppTopics = JSONArray()

            if (InAppPreferenceUtils.getInAppTopicList(context) != null) {
                val actualInAppTopics =
                    JSONArray(InAppPreferenceUtils.getInAppTopicList(context))
                if (actualInAppTopics.length() > 0) {

                    // getString turns non-string entries into strings, so a stored 5 can be
                    // matched by the code "5".
                    var list = Array(actualInAppTopics.length()) {
                        actualInAppTopics.getString(it)
                    }
                    // The set difference keeps first-occurrence order and also drops repeats. For
                    // example, stored ["a","b","a","c"] minus ["b"] becomes ["a","c"].
                    list = (list.toSet() - topicCodes.toSet()).toTypedArray()

                    list.forEach { topicCode ->
                        deleteInAppTopics.put(topicCode)
                    }

                    newInAppTopics = deleteInAppTopics
                }
            }
            // When nothing is stored, or the stored list is empty, "[]" is written.
            InAppPreferenceUtils.setInAppTopicList(context, newInAppTopics.toString())
            callback?.onSuccess(newInAppTopics.toString())
        } catch (e: Exception) {
            callback?.onError(InAppErrorUtils.showError(InAppErrorCode.INAPP_ERROR, e.localizedMessage))
        }
    }

    /**
     * Transform array to string with topics comma separated without special characters
     * @param {JSONArray?} topics
     * @return {String?} topics comma separated without special characters
     *
     */
    fun topicsToString(topics: JSONArray?): String? =
        topics?.join(",")?.replace("\"", "")

    /**
     * Check if any saved topic is in topicCodes
     * @param {Context} context
     * @param {ArrayList<Int>} topicCodes
     * @return {Boolean} isSubscribeToTopics
     *
     */
    fun isSubscribeToTopics(context: Context, topicCodes: ArrayList<Int>): Boolean {
        // A stored string that is not valid JSON throws here, and nothing in this method catches
        // it.
        val actualInAppTopics =
            InAppPreferenceUtils.getInAppTopicList(context)?.let { JSONArray(it) }
        if (actualInAppTopics != null && actualInAppTopics.length() > 0 && topicCodes.isNotEmpty()) {
            for (j in 0 until actualInAppTopics.length()) {
                // String entries are parsed with toInt, which throws on non-numeric text such as
                // "news". For example, stored ["3",7] with codes [7] returns true at the second
                // entry.
                if (actualInAppTopics[j] is String) {
                    val stringTopic = actualInAppTopics.getString(j)
                    if (topicCodes.contains(stringTopic.toInt())) {
                        return true
                    }
                } else {
                    if (topicCodes.contains(actualInAppTopics.getInt(j))) {
                        return true
                    }
                }
            }
        }
        // Reached when nothing is stored, either list is empty, or no entry matches.
        return false
    }
}
