/* Stand-in for the ML vision image (ML face detection is not served): an image made from a Bitmap. */
package c.d.b.f.b.c

import android.graphics.Bitmap

class a_2(val bitmap: Bitmap)
