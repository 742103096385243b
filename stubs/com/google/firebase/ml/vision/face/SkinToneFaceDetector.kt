/*
 * Stand-in for ML face detection (not served here): each connected region of skin-toned pixels
 * larger than a small minimum is a face, reported as its bounding Rect, off the main thread.
 */
package com.google.firebase.ml.vision.face

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class SkinToneFaceDetector(private val minPixels: Int = 100) {

    /**
     * Unlike ML Kit's FirebaseVisionFaceDetector, whose detectInImage task yields
     * FirebaseVisionFace objects, this task yields only bounding Rects, with no landmarks, angles
     * or contours.
     */
    fun detectInImage(image: FirebaseVisionImage): Task<List<Rect>> =
        Tasks.call(Dispatchers.Default.asExecutor()) { findFaces(image.bitmap) }

    private fun findFaces(bitmap: Bitmap): List<Rect> {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val seen = BooleanArray(pixels.size)
        val queue = IntArray(pixels.size)
        val faces = ArrayList<Rect>()
        for (start in pixels.indices) {
            if (seen[start] || !isSkin(pixels[start])) continue
            seen[start] = true
            queue[0] = start
            var head = 0
            var tail = 1
            val box = Rect(start % width, start / width, start % width, start / width)
            while (head < tail) {
                val index = queue[head++]
                val x = index % width
                val y = index / width
                box.union(x, y)
                for (side in 0 until 4) {
                    val next = when (side) {
                        0 -> if (x > 0) index - 1 else -1
                        1 -> if (x < width - 1) index + 1 else -1
                        2 -> if (y > 0) index - width else -1
                        else -> if (y < height - 1) index + width else -1
                    }
                    if (next >= 0 && !seen[next] && isSkin(pixels[next])) {
                        seen[next] = true
                        queue[tail++] = next
                    }
                }
            }
            box.right++
            box.bottom++
            if (tail > minPixels) faces.add(box)
        }
        return faces
    }

    private fun isSkin(pixel: Int): Boolean {
        val r = Color.red(pixel)
        val g = Color.green(pixel)
        val b = Color.blue(pixel)
        return r > 95 && g > 40 && b > 20 && r - minOf(g, b) > 15 && r - g > 15 && r > b
    }
}
