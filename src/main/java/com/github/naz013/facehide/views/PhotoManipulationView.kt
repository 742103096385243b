/*
 * Draws the fitted photo, a yellow box for each face and the chosen emojis, and turns taps into
 * face indexes. Setting faces resets the choices, one per face, to all 0 or all 1 according to the
 * auto-face flag. photoMatrix maps the photo onto the view for drawing, and its inverse maps
 * touches back into photo coordinates. manipulationData takes a snapshot of the faces with a copy
 * of the choices, and drawChoices draws such a snapshot both here and onto the exported bitmap in
 * RecognitionViewModel.applyManipulation.
 */
package com.github.naz013.facehide.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.github.naz013.facehide.R
import com.github.naz013.facehide.data.RecognitionViewModel

/**
 * Shows the photo fitted to the view with each face marked, and the chosen emoji over a covered
 * face; a tap on a face is handed to faceToggleListener with the face and whether it is covered.
 */
class PhotoManipulationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var faceToggleListener: ((Int, Boolean) -> Unit)? = null

    var photo: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    var faces: RecognitionViewModel.Faces? = null
        set(value) {
            field = value
            val cover = if (value?.autoFace == true) 1 else 0
            // A new faces value discards earlier choices: with autoFace every face gets mode 1,
            // the first emoji, and null faces give an empty array.
            choices = IntArray(value?.rects?.size ?: 0) { cover }
            invalidate()
        }

    private var choices = IntArray(0)
    private val markPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.YELLOW
    }

    /**
     * The copy means later calls to setChoice don't change data already handed out.
     */
    val manipulationData: ManipulationData
        get() = ManipulationData(faces?.rects ?: emptyList(), choices.copyOf())

    /** Mode 0 takes the emoji off; any other mode is the emoji in EMOJIS at mode - 1. */
    fun setChoice(face: Int, mode: Int) {
        // face must index into the current faces, and mode must lie between 0 and the size of
        // EMOJIS, since drawChoices reads EMOJIS[mode - 1].
        choices[face] = mode
        invalidate()
    }

    /** Maps the photo's coordinates onto the view, the photo fitted and centred. */
    private fun photoMatrix(photo: Bitmap): Matrix {
        // Example: a 400×300 photo in a 1000×1000 view gives a scale of min(2.5, 3.33) = 2.5, so
        // the photo is drawn 1000×750 and shifted by (0, 125) to centre it.
        val scale = minOf(width / photo.width.toFloat(), height / photo.height.toFloat())
        return Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - photo.width * scale) / 2, (height - photo.height * scale) / 2)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val photo = photo ?: return
        canvas.save()
        canvas.concat(photoMatrix(photo))
        canvas.drawBitmap(photo, 0f, 0f, null)
        // The stroke width is in photo units under the canvas scale, so a 400-wide photo gets 3,
        // and the boxes keep the same weight relative to any photo.
        markPaint.strokeWidth = photo.width / 200f + 1
        faces?.rects?.forEach { canvas.drawRect(it, markPaint) }
        drawChoices(context, canvas, manipulationData)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val photo = photo ?: return false
        // Only ACTION_UP picks a face, and returning true for every event keeps the view receiving
        // the rest of the gesture, which is how it gets the UP.
        if (event.action == MotionEvent.ACTION_UP) {
            val point = floatArrayOf(event.x, event.y)
            // The inverse matrix maps the touch point from view coordinates back into photo
            // coordinates, where the face boxes are.
            Matrix().also { photoMatrix(photo).invert(it) }.mapPoints(point)
            // Where boxes overlap the first one containing the point wins; with no hit, or with no
            // faces, the result is -1.
            val face = faces?.rects?.indexOfFirst { it.contains(point[0].toInt(), point[1].toInt()) } ?: -1
            if (face >= 0) faceToggleListener?.invoke(face, choices[face] != 0)
        }
        return true
    }

    class ManipulationData(val faces: List<Rect>, val choices: IntArray)

    companion object {
        @JvmField
        val EMOJIS = intArrayOf(R.drawable.emoji_smile, R.drawable.emoji_cool, R.drawable.emoji_love, R.drawable.emoji_wink)

        /** Draws each chosen emoji over its face, in the coordinates of the faces. */
        fun drawChoices(context: Context, canvas: Canvas, data: ManipulationData) {
            // choices holds one entry per face in the same order, and mode 0 draws nothing.
            data.faces.forEachIndexed { index, face ->
                val mode = data.choices[index]
                if (mode != 0) {
                    // Setting bounds to the face box stretches the emoji to fill it.
                    ContextCompat.getDrawable(context, EMOJIS[mode - 1])!!.apply { bounds = face }.draw(canvas)
                }
            }
        }
    }
}
