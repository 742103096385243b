/*
 * A width and height pair that applyManipulation divides by when it scales face boxes.
 */
package app.photo.coroutines

data class ImageSize(val width: Int, val height: Int)
