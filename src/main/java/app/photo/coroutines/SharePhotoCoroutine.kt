package app.photo.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.facehide.app.utils.withUIContext
import com.github.naz013.facehide.data.RecognitionViewModel
import com.github.naz013.facehide.views.PhotoManipulationView
import java.io.ByteArrayOutputStream

internal class SharePhotoCoroutine(
    val model: RecognitionViewModel,
    private val sourceBitmap: Bitmap,
    private val manipulationData: PhotoManipulationView.ManipulationData,
    private val context: Context,
    private val fileName: String
) {
    suspend operator fun invoke() {
        val resultImage = model.applyManipulation(sourceBitmap, manipulationData)
        val bytes = ByteArrayOutputStream()
        resultImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage adds the bitmap to the shared image collection, titled with the file name,
        // and returns its content URI as a string, or null when it can't.
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, resultImage, "$fileName.jpg", null)
        if (path == null) {
            // The store took no image (no storage permission, or no room): told as a failed save.
            model.isLoading.postValue(false)
            model.error.postValue(2)
            return
        }
        val uri = Uri.parse(path)

        // The send step updates model state, so it runs on the UI context.
        withUIContext { SharePhotoSendCoroutine(this@SharePhotoCoroutine, uri)() }
    }
}
