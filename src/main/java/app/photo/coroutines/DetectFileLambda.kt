/*
 * Loads an image from a content URI, undoes its EXIF rotation and passes the upright bitmap to the
 * view model's bitmap detection; an IOException ends loading and posts error code 0 instead.
 */
package app.photo.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.github.naz013.facehide.data.RecognitionViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.io.IOException

internal class DetectFileLambda(private val viewModel: RecognitionViewModel,
                                private val context: Context,
                                private val uri: Uri) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            var bitmap: Bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                ?: throw IOException("Not an image: $uri")
            // A second stream is opened to read the EXIF tags; if the resolver returns null, the
            // bitmap is used exactly as decoded.
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                // use closes the stream as soon as the tags are read.
                val ei = inputStream.use { ExifInterface(it) }
                val orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                )
                Timber.d("detectFromFile: $orientation")
                // Only the three pure rotations are handled; mirrored, undefined or other
                // orientation values leave the bitmap unchanged.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = viewModel.rotate(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = viewModel.rotate(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = viewModel.rotate(bitmap, 270f)
                }
            }
            viewModel.detectFromBitmap(bitmap)
        } catch (e: IOException) {
            viewModel.isLoading.postValue(false)
            viewModel.error.postValue(0)
        }
    }
}
