package com.elravo.pddact

/**
 * The lucky-bag promotion's shared state that other pages read: the amounts given, by step.
 */
class LuckyBagActivity {
    companion object {
        /**
         * Java reads the array directly. It has four slots, 0.0 until written, and an index
         * outside 0..3 throws.
         */
        @JvmField
        val amountHistory = DoubleArray(4)
    }
}
