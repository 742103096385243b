/*
 * Forwards a prepared vision image to the view model's detect, reaching the view model through the
 * owning DetectBitmapLambda.
 */
package app.photo.coroutines

import com.google.firebase.ml.vision.common.FirebaseVisionImage
import kotlinx.coroutines.CoroutineScope

internal class DetectImageLambda(private val owner: DetectBitmapLambda, private val image: FirebaseVisionImage) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.viewModel.detect(image)
    }
}
