package com.teldalio.mitangtv.ui.theater.widget

/** States of the browse-theater task, sent by TheaterBrowseTasksHelper. */
interface TaskProgressListener {
    fun onStart()
    fun onProgress(progress: Int)
    fun onCancel()
    /** The backend counted the task: the reward waits in the welfare center. */
    fun onClaim()
    /** The time is done and the report is on its way. */
    fun onWaiting()
    fun onError(message: String)
}
