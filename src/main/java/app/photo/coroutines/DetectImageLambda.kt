package app.photo.coroutines

import c.d.b.f.b.c.a_2
import kotlinx.coroutines.CoroutineScope

internal class DetectImageLambda(private val owner: DetectBitmapLambda, private val image: a_2) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs detection on the owner's view model using the scaled image.
        owner.viewModel.detect(image)
    }
}
