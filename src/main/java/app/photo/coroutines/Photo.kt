package app.photo.coroutines

import android.graphics.Bitmap

/**
 * The scaled photo that face detection ran on; face boxes are in its coordinates.
 */
class Photo(val bitmap: Bitmap)
