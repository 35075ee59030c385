/*
 * Six strategies; CorePreferenceUtils stores the chosen one by name and reads EXECUTOR_THREAD when
 * none is stored.
 */
package com.oblazo.android.commons.models

/**
 * How BaseClient runs each HTTP call.
 */
enum class ExecutorType {
    THREAD,
    ASYNC_RUNNABLE,
    ASYNC_BACKGROUND,
    ASYNC_EXECUTOR,
    EXECUTOR_RUNNABLE,
    EXECUTOR_THREAD
}
