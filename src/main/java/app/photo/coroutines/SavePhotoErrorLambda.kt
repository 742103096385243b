/*
 * Reports a failed photo save by clearing the owner model's loading flag and posting error code 2.
 */
package app.photo.coroutines

import kotlinx.coroutines.CoroutineScope

internal class SavePhotoErrorLambda(val owner: SavePhotoCoroutine) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.model.isLoading.postValue(false)
        owner.model.error.postValue(2)
    }
}
