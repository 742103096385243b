/*
 * Ends a share: clears the model's loading flag, then sets `shareRequest` to the stored image's
 * URI.
 */
package app.photo.coroutines

import android.net.Uri

internal class SharePhotoSendCoroutine(
    private val parent: SharePhotoCoroutine,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        parent.model.isLoading.value = false
        parent.model.shareRequest.value = uri
    }
}
