/*
 * Reports a successful photo save: clears the owner model's loading flag and posts the saved
 * file's path as a string.
 */
package app.photo.coroutines

import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class SavePhotoSuccessLambda(private val owner: SavePhotoCoroutine,
                                      private val file: File) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.model.isLoading.postValue(false)
        owner.model.path.postValue(file.toString())
    }
}
