package org.renrarix.utils

/**
 * The app's camera state holder, made once through LazyFactory index 17. No member of it is used in
 * the code yet.
 */
class CameraSituation private constructor() {
    companion object {
        @JvmStatic
        fun create(): CameraSituation = CameraSituation()
    }
}
