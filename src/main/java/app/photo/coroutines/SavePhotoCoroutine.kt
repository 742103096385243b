/*
 * Saves the edited photo as a full-quality JPEG in a "FaceHide" folder under the public Pictures
 * directory, replacing any file with the same name. The `saved` flag is set only after the stream
 * has written and closed. It decides the path once `finally` has run. If the write fails, the user
 * sees a failure toast and the error lambda runs. If it succeeds, the success lambda runs, and
 * then, on the UI context, a toast is shown, the media scanner indexes the file and `backRequest`
 * fires.
 */
package app.photo.coroutines

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.Toast
import com.facehide.app.utils.withUIContext
import com.github.naz013.facehide.R
import com.github.naz013.facehide.data.RecognitionViewModel
import com.github.naz013.facehide.views.PhotoManipulationView
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class SavePhotoCoroutine(
    val model: RecognitionViewModel,
    private val fileName: String,
    private val sourceBitmap: Bitmap,
    private val manipulationData: PhotoManipulationView.ManipulationData
) {
    suspend operator fun invoke() {
        val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FaceHide")
        // If the folder can't be created, opening the stream below throws an IOException and the
        // error path runs.
        if (!directory.exists()) directory.mkdirs()
        val file = File(directory, "$fileName.jpg")
        if (file.exists()) file.delete()
        Timber.d("savePhoto: $file")
        val image = model.applyManipulation(sourceBitmap, manipulationData)
        var outputStream: FileOutputStream? = null
        var saved = false

        try {
            outputStream = FileOutputStream(file)
            // Quality 100 is the top of JPEG's 0–100 range.
            image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            // Setting it to null stops `finally` from closing the stream a second time.
            outputStream = null
            saved = true
        } catch (e: IOException) {
            e.printStackTrace()

            withUIContext {
                Toast.makeText(model.context, R.string.Can_not_save_photo, Toast.LENGTH_SHORT).show()
            }
            coroutineScope { SavePhotoErrorLambda(this@SavePhotoCoroutine)(this) }
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // A failed write stops here, so neither the success lambda nor the success toast runs.
        if (!saved) return
        coroutineScope { SavePhotoSuccessLambda(this@SavePhotoCoroutine, file)(this) }
        // Runs only after a good write
        withUIContext {
            Toast.makeText(model.context, R.string.Photo_successfully_saved, Toast.LENGTH_SHORT).show()

            // Scanning the file makes it appear in gallery apps straight away.
            MediaScannerConnection.scanFile(model.context, arrayOf(file.toString()), arrayOf("image/*"), null)

            model.backRequest.value = Unit
        }
    }
}
