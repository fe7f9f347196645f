package split

import java.io.File

/** A byte range of a local file: [length] bytes of [file] from [offset]. */
class FilePart(@JvmField val kind: Int) {
    @JvmField var file: File? = null
    @JvmField var offset: Long = 0L
    @JvmField var length: Long = 0L
}
