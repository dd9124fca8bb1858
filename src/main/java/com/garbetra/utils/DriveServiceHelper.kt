package com.garbetra.utils

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Text files in the user's Google Drive, through the signed-in Drive client. Each call runs on a
 * background thread and gives a Task.
 */
class DriveServiceHelper(private val mDriveService: Drive) {

    private val mExecutor: Executor = Executors.newSingleThreadExecutor()

    /** Makes an empty text file with this name in the root folder and gives its id. */
    fun createFile(name: String): Task<String> = Tasks.call(mExecutor, Callable {
        val metadata = File().setParents(listOf("root")).setMimeType("text/plain").setName(name)
        val googleFile = mDriveService.files().create(metadata).execute()
            ?: throw IOException("Null result when requesting file creation.")
        googleFile.id
    })

    /** Writes the file's name and content. */
    fun saveFile(fileId: String, name: String, content: String): Task<Void?> = Tasks.call(mExecutor, Callable {
        val metadata = File().setName(name)
        val contentStream = ByteArrayContent.fromString("text/plain", content)
        mDriveService.files().update(fileId, metadata, contentStream).execute()
        null
    })

    /** The files the app can see in the user's Drive. */
    fun queryFiles(): Task<FileList> = Tasks.call(mExecutor, Callable {
        mDriveService.files().list().setSpaces("drive").execute()
    })

    /** The file's name and its content. */
    fun readFile(fileId: String): Task<Pair<String, String>> = Tasks.call(mExecutor, Callable {
        val name = mDriveService.files().get(fileId).execute().name
        val content = mDriveService.files().get(fileId).executeMediaAsInputStream()
            .bufferedReader().use { it.readText() }
        Pair(name, content)
    })
}
