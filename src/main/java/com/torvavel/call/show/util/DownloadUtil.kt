/*
 * Downloads a remote resource into the app's download folder after requesting
 * MANAGE_EXTERNAL_STORAGE through XXPermissions, and reports the outcome to a DownloadListener.
 * Both entry points follow the same path. First comes the permission callback, then folder
 * creation and a check for an existing file at the target path. After that comes an asynchronous
 * OkHttp call, and finally the response body is copied to disk in chunks. In the granted branch,
 * success with the target path or fail is posted to the activity's UI thread. downloadImg names
 * files by the clock and passes the result to FileUtil.refreshBitmap2System, while downloadFile
 * names them by the caller's title and skips that call.
 */
package com.torvavel.call.show.util

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Toast
import com.torvavel.call.show.App
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Holds no state, and all behavior lives in the companion object, so callers invoke
 * DownloadUtil.downloadImg or DownloadUtil.downloadFile without an instance.
 */
class DownloadUtil {

    companion object{

        /**
         * Saves the resource at sourceUrl as a .png named after the current millisecond time, so
         * repeated calls normally write separate files instead of reusing one. The outcome reaches
         * the caller only through the listener.
         */
        fun downloadImg(
            activity: Activity,
            sourceUrl: String,
            listener: DownloadListener
        ) {
            // All further work happens inside this callback object, so a caller must rely on the
            // listener, not on downloadImg returning, to know whether anything was saved.
            XXPermissions.with(activity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {

                    // Silences the lint warning about ignored return values inside this callback.
                    @SuppressLint("CheckResult")
                    override fun onGranted(permissions: MutableList<String?>?, all: Boolean) {
                        // A grant that is not complete goes to the else branch, which reports
                        // failure instead of attempting the download.
                        if(all){
                            val downloadFolder = File(App.getContext().downloadPath)
                            if (!downloadFolder.exists()) {
                                // The boolean from mkdirs is ignored. If creation fails, the
                                // problem shows up later as an exception from FileOutputStream,
                                // which the catch block turns into fail.
                                downloadFolder.mkdirs()
                            }
                            // Example: a call at 1234567 ms yields the name 1234567.png.
                            val saveName = System.currentTimeMillis().toString() + ".png"
                            // The name is appended with no separator added, so downloadPath is
                            // expected to end with one; with "/x/dl/" the target becomes
                            // "/x/dl/1234567.png".
                            val destAddr = App.getContext().downloadPath + saveName
                            // Because the name comes from the clock, this only triggers if a file
                            // with the same millisecond name already exists; it then reports
                            // success without any network call.
                            if (File(destAddr).exists()) {
                                activity.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        listener.success(destAddr)
                                    }
                                })
                                return
                            }
                            val request: Request =
                                Request.Builder().url(sourceUrl).build()
                            // A new OkHttpClient is built per download. enqueue returns at once,
                            // and OkHttp invokes exactly one of onFailure or onResponse for the
                            // call.
                            val call: Call = OkHttpClient().newCall(request)
                            call.enqueue(object : Callback {
                                // Covers transport failures such as no connection, timeouts or
                                // cancellation. HTTP error statuses arrive in onResponse instead,
                                // which is why that method checks isSuccessful.
                                override fun onFailure(call: Call, p: IOException) {
                                    // Callbacks run on a worker thread; the toast needs the UI thread
                                    activity.runOnUiThread(object : Runnable {
                                        override fun run() {
                                            listener.fail()
                                            Toast.makeText(App.getContext(),"下载失败",Toast.LENGTH_LONG).show()
                                        }
                                    })
                                }

                                // Copies the body into localFile. Any exception on the way,
                                // including the IOException thrown for a bad status, lands in the
                                // catch block.
                                override fun onResponse(call: Call, response: Response) {
                                    var inputStream: InputStream? = null
                                    val buff = ByteArray(2048)
                                    var len = 0
                                    var outputStream: FileOutputStream? = null
                                    val localFile = File(destAddr)
                                    try {
                                        // isSuccessful covers codes 200 to 299. A 404 throws "HTTP
                                        // 404" before FileOutputStream is opened, so no file is
                                        // created.
                                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                                        inputStream = response.body?.byteStream()
                                        outputStream = FileOutputStream(localFile)
                                        // read returns the number of bytes placed in buff, or -1
                                        // at end of stream, and also copies that count into len so
                                        // the write emits only the filled part. A 5000-byte body
                                        // might arrive as 2048, 2048 and 904 before -1 ends the
                                        // loop.
                                        while (inputStream?.read(buff).also {
                                                if (it != null) {
                                                    len = it
                                                }
                                            } != -1) {
                                            outputStream.write(buff, 0, len)
                                        }
                                        outputStream.flush()
                                        // Runs only after the whole body is flushed, so
                                        // FileUtil.refreshBitmap2System receives the complete file
                                        // together with its saveName.
                                        FileUtil.refreshBitmap2System(
                                            activity,
                                            localFile,
                                            saveName
                                        )
                                        // Success is posted only when the copy and the refresh
                                        // call have both returned without throwing.
                                        activity.runOnUiThread(object : Runnable {
                                            override fun run() {
                                                listener.success(destAddr)
                                            }
                                        })
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Removes any partly written file so a failed download
                                        // leaves nothing at destAddr. When no file was opened,
                                        // delete simply returns false.
                                        localFile.delete()
                                        activity.runOnUiThread(object : Runnable {
                                            override fun run() {
                                                listener.fail()
                                                Toast.makeText(App.getContext(),"下载失败",Toast.LENGTH_LONG).show()
                                            }
                                        })
                                    } finally {
                                        // Each stream is closed in its own try, so a failing close
                                        // on one still lets the other close. Close errors are only
                                        // logged and do not change the result already sent to the
                                        // listener.
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                        if (outputStream != null) {
                                            try {
                                                outputStream.close()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            })
                        }
                        else{
                            // Reached when the grant was not complete; it reports fail together
                            // with a folder-access toast on the UI thread.
                            activity.runOnUiThread(object : Runnable {
                                override fun run() {
                                    listener.fail()
                                    Toast.makeText(App.getContext(),"无法访问本地文件夹",Toast.LENGTH_LONG).show()
                                }
                            })
                        }
                    }

                    // The never flag is not read. Unlike the granted branch, listener.fail and the
                    // toast run directly in this callback, without runOnUiThread.
                    override fun onDenied(permissions: MutableList<String?>?, never: Boolean) {
                        listener.fail()
                        Toast.makeText(activity,"无法访问本地文件夹",Toast.LENGTH_LONG).show()
                    }
                })

        }

        /**
         * Saves the resource as <title>.mp3. Because the name depends only on title, a later call
         * with the same title returns the existing file through success without downloading,
         * whatever sourceUrl is.
         */
        fun downloadFile(
            activity: Activity,
            sourceUrl: String,
            title: String,
            listener: DownloadListener
        ) {
            XXPermissions.with(activity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {

                    @SuppressLint("CheckResult")
                    override fun onGranted(permissions: MutableList<String?>?, all: Boolean) {
                        if(all){
                            val downloadFolder = File(App.getContext().downloadPath)
                            if (!downloadFolder.exists()) {
                                downloadFolder.mkdirs()
                            }
                            // %s inserts title unchanged: "ring" gives "ring.mp3", and any
                            // separator inside title becomes part of the path.
                            val saveName = String.format("%s.mp3", title)
                            // Here a "/" is inserted between folder and name, so with downloadPath
                            // "/x/dl" the target is "/x/dl/ring.mp3".
                            val destAddr = App.getContext().downloadPath.toString() +"/"+ saveName
                            // An existing file counts as a finished download. The success is still
                            // posted through runOnUiThread, matching the threading of the network
                            // path.
                            if (File(destAddr).exists()) {
                                activity.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        listener.success(destAddr)
                                    }
                                })
                                return
                            }
                            val request: Request =
                                Request.Builder().url(sourceUrl).build()
                            val call: Call = OkHttpClient().newCall(request)
                            call.enqueue(object : Callback {
                                override fun onFailure(call: Call, p: IOException) {
                                    // Callbacks run on a worker thread; the toast needs the UI thread
                                    activity.runOnUiThread(object : Runnable {
                                        override fun run() {
                                            listener.fail()
                                            Toast.makeText(activity,"下载失败",Toast.LENGTH_LONG).show()
                                        }
                                    })
                                }

                                // Same copy as in downloadImg, but without the media refresh call;
                                // success follows the flush directly.
                                override fun onResponse(call: Call, response: Response) {
                                    var inputStream: InputStream? = null
                                    val buff = ByteArray(2048)
                                    var len = 0
                                    var outputStream: FileOutputStream? = null
                                    val localFile = File(destAddr)
                                    try {
                                        // A non-2xx status throws before the output file is
                                        // opened, so the cache check above never sees a file from
                                        // a failed status.
                                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                                        inputStream = response.body?.byteStream()
                                        outputStream = FileOutputStream(localFile)
                                        while (inputStream?.read(buff).also {
                                                if (it != null) {
                                                    len = it
                                                }
                                            } != -1) {
                                            outputStream.write(buff, 0, len)
                                        }
                                        outputStream.flush()
                                        activity.runOnUiThread(object : Runnable {
                                            override fun run() {
                                                listener.success(destAddr)
                                            }
                                        })
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Deleting here matters for the existence check above: a
                                        // truncated file left at destAddr would otherwise be
                                        // reported as success on the next call with the same
                                        // title.
                                        localFile.delete()
                                        activity.runOnUiThread(object : Runnable {
                                            override fun run() {
                                                listener.fail()
                                                Toast.makeText(activity,"下载失败",Toast.LENGTH_LONG).show()
                                            }
                                        })
                                    } finally {
                                        // Closes both streams independently; close errors are only
                                        // logged.
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                        if (outputStream != null) {
                                            try {
                                                outputStream.close()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            })
                        }
                        else{
                            // Incomplete grant: reports fail with a folder-access toast on the UI
                            // thread.
                            activity.runOnUiThread(object : Runnable {
                                override fun run() {
                                    listener.fail()
                                    Toast.makeText(activity,"无法访问本地文件夹",Toast.LENGTH_LONG).show()
                                }
                            })
                        }
                    }

                    // Refusal reports fail and shows the toast directly in this callback; the
                    // never flag is not read.
                    override fun onDenied(permissions: MutableList<String?>?, never: Boolean) {
                        listener.fail()
                        Toast.makeText(activity,"无法访问本地文件夹",Toast.LENGTH_LONG).show()
                    }
                })
        }
    }

}
