/*
 * Prepares a bitmap for face detection and starts it: the unscaled bitmap goes into the view
 * model's cache, and a scaled copy supplies both the recorded image size and the image given to
 * the detector.
 */
package app.photo.coroutines

import android.graphics.Bitmap
import com.github.naz013.facehide.data.RecognitionViewModel
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class DetectBitmapLambda(val viewModel: RecognitionViewModel,
                                  private val bitmap: Bitmap) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.bitmapCache.put(bitmap)

        val scaledBitmap = viewModel.scale(bitmap, 1024)

        viewModel.size = ImageSize(scaledBitmap.width, scaledBitmap.height)

        val scaledImage = FirebaseVisionImage.fromBitmap(scaledBitmap)
        // coroutineScope returns only after the nested block and any children it launches have
        // completed.
        coroutineScope {
            DetectImageLambda(
                this@DetectBitmapLambda, scaledImage
            ).invoke(this)
        }
    }
}
