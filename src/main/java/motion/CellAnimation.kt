package motion

import android.animation.Animator

/** The move animation of a cell: when it ends the cell's offset is cleared and its state applied. */
class CellAnimation(val cell: Cell) {
    class State {
        var offset = 0f
    }

    class Cell {
        val state = State()
        var animator: Animator? = null
        var current = 0
        var applied = -1

        fun applyState(value: Int) {
            applied = value
        }
    }
}
