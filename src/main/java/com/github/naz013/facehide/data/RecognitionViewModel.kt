/*
 * Runs face detection and photo export off the main thread and reports through LiveData. Both
 * detection and save or share go through launch, which raises isLoading and starts the work on an
 * IO-backed scope. The detection lambdas, recognition listeners and save or share coroutines are
 * all built with this view model, so they can reach its public fields: bitmapCache, size, photo
 * and the LiveData they post to. photoBitmap and faces are both derived from results, so one
 * result updates the shown photo and its faces together.
 */
package com.github.naz013.facehide.data

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.photo.coroutines.DetectBitmapLambda
import app.photo.coroutines.DetectFileLambda
import app.photo.coroutines.ImageSize
import app.photo.coroutines.Photo
import app.photo.coroutines.RecognitionCompleteListener
import app.photo.coroutines.RecognitionFailureListener
import app.photo.coroutines.RecognitionSuccessListener
import app.photo.coroutines.SavePhotoCoroutine
import app.photo.coroutines.SharePhotoCoroutine
import app.ui.handlers.prefs.PrefsHelper
import com.github.naz013.facehide.views.PhotoManipulationView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.face.SkinToneFaceDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RecognitionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application, not an activity, so keeping it here holds no activity alive.
     */
    val context: Context = application
    /**
     * savePhoto and sharePhoto return without doing anything until a bitmap has been put here.
     */
    val bitmapCache = BitmapCache()
    /**
     * While this is null, applyManipulation returns a plain copy with no emojis drawn.
     */
    var size: ImageSize? = null
    @JvmField var photo: Photo? = null

    @JvmField val results = MutableLiveData<RecognitionResult>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val error = MutableLiveData<Int>()
    val path = MutableLiveData<String>()
    val shareRequest = MutableLiveData<Uri>()
    val backRequest = MutableLiveData<Unit>()

    /**
     * Transformations.map runs its function on the main thread, and only while the mapped LiveData
     * has an active observer.
     */
    val photoBitmap: LiveData<Bitmap> = Transformations.map(results) { it.photo.bitmap }
    /**
     * The auto-face flag is read as each result is mapped, so a changed setting applies to the
     * next photo, not the one already shown.
     */
    val faces: LiveData<Faces> = Transformations.map(results) {
        Faces(it.faces, PrefsHelper.getInstance(context).isAutoFace)
    }

    private val detector = SkinToneFaceDetector()
    /**
     * SupervisorJob keeps one failed job from cancelling the scope, so later detections still run,
     * and Dispatchers.IO keeps the work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Inside the lambda, this is the view model and it is the coroutine scope the work runs in.
     */
    fun detectFromFile(uri: Uri) = launch { DetectFileLambda(this, context, uri)(it) }

    fun detectFromBitmap(bitmap: Bitmap) = launch { DetectBitmapLambda(this, bitmap)(it) }

    fun savePhoto(fileName: String, data: PhotoManipulationView.ManipulationData) {
        val original = bitmapCache.bitmap ?: return
        launch { SavePhotoCoroutine(this, fileName, original, data)() }
    }

    fun sharePhoto(fileName: String, data: PhotoManipulationView.ManipulationData) {
        val original = bitmapCache.bitmap ?: return
        launch { SharePhotoCoroutine(this, original, data, context, fileName)() }
    }

    /** Raises the loading flag and runs the work off the main thread. */
    private fun launch(work: suspend (CoroutineScope) -> Unit) {
        // postValue can be called from any thread and delivers the value on the main thread later;
        // the flag goes up before the job is started.
        isLoading.postValue(true)
        scope.launch { work(this) }
    }

    @Suppress("UNCHECKED_CAST")
    fun detect(image: FirebaseVisionImage) {
        // photo is set before the task starts, so it is already in place when any of the listeners
        // runs.
        photo = Photo(image.bitmap)
        // The unchecked cast lets the complete listener be added to a task whose result is
        // List<Rect>; the success, failure and complete listeners are all added to that one task.
        detector.detectInImage(image)
            .addOnSuccessListener(RecognitionSuccessListener<List<Rect>>(this))
            .addOnFailureListener(RecognitionFailureListener(this))
            .addOnCompleteListener(RecognitionCompleteListener(this) as OnCompleteListener<List<Rect>>)
    }

    /** The longest side becomes at most maxSize. */
    fun scale(bitmap: Bitmap, maxSize: Int): Bitmap {
        // Example: 4000×3000 with maxSize 1000 gives longest 4000, so the new size is
        // 4000*1000/4000 = 1000 by 3000*1000/4000 = 750, with integer division rounding down. A
        // bitmap already within maxSize is returned as it is, not copied.
        val longest = maxOf(bitmap.width, bitmap.height)
        if (longest <= maxSize) return bitmap
        return Bitmap.createScaledBitmap(bitmap, bitmap.width * maxSize / longest,
            bitmap.height * maxSize / longest, true)
    }

    fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        // Rotating by 90 turns a 400×300 bitmap into a 300×400 one, and filtering smooths the
        // resampled pixels.
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** A copy of the bitmap with each chosen emoji over its face, scaled from the photo's size. */
    fun applyManipulation(bitmap: Bitmap, data: PhotoManipulationView.ManipulationData): Bitmap {
        // A mutable ARGB_8888 copy, so the cached original is never drawn on.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val photoSize = size ?: return result
        val canvas = Canvas(result)
        // Face boxes are in the scaled photo's coordinates. For example, a 4000-wide original and
        // a 1000-wide photo give a factor of 4, so a box edge at x=100 is drawn at x=400.
        canvas.scale(result.width / photoSize.width.toFloat(), result.height / photoSize.height.toFloat())
        PhotoManipulationView.drawChoices(context, canvas, data)
        return result
    }

    override fun onCleared() {
        // Cancelling the scope stops any detection or export still running once the view model is
        // no longer used.
        scope.cancel()
    }

    class BitmapCache {
        /**
         * Volatile because the bitmap may be put from an IO thread and read from the main thread
         * in savePhoto.
         */
        @Volatile var bitmap: Bitmap? = null
            private set

        fun put(bitmap: Bitmap) {
            this.bitmap = bitmap
        }
    }

    class RecognitionResult(val photo: Photo, val faces: List<Rect>)

    /** The face boxes in the photo's coordinates, and whether to cover them at once. */
    class Faces(val rects: List<Rect>, val autoFace: Boolean)
}
