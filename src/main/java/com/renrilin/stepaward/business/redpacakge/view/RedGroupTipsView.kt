/*
 * A ConstraintLayout that inflates its tips layout into itself once XML inflation finishes, then
 * lets a caller fill in the tip text and wire up its button. The binding is created only in
 * onFinishInflate, so setupTips must run after that. On a view built in code, without XML
 * inflation, setupTips would throw UninitializedPropertyAccessException.
 */
package com.renrilin.stepaward.business.redpacakge.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrilin.stepaward.business.databinding.LayoutRedGroupWithdrawTipsBinding
import unnamed.StringDecoder
import unnamed.hideView
import unnamed.refreshView

class RedGroupTipsView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ConstraintLayout(context, attr) {

    private lateinit var tipsBinding: LayoutRedGroupWithdrawTipsBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing true for attachToParent adds the inflated layout as children of this view, so
        // the binding's views live inside this ConstraintLayout.
        tipsBinding = LayoutRedGroupWithdrawTipsBinding.inflate(LayoutInflater.from(context), this, true)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Passes this view to refreshView, sets the tip text from a StringDecoder result and registers
     * the button handler. Calling it again replaces the text and the listener rather than adding a
     * second one.
     */
    fun setupTips() {
        refreshView(this)
        tipsBinding.tipsText.text = StringDecoder.decode("hAQPx+1uENWw3dy+SiSQZkhXmYUfe6pvqKDDppri+EbKPl7OqoqMoQs/gSF8+w/X2b/UVT0zW4W4l3hu8+luuagqN/ae7Ohn1DV35fPevtj3p5DIjyKEJUhU0rH4t2hW5nyT4+2maXcy+iirlz+u1HcCGGiP/Cz/yIcsUGEmacq6OifIMzzD0osvaIqv9quEdNc7p06Y+XynvEf6kgKdEQkURf11SNNPiOET9eTAJmIzuqbXdWtV3zjhIDro9jnuuvGJz4rTBzDZ6/3RwYRdOQUg7bRKO2VgTyxoQcgc6pFkikqQkQ6zC90dsUA4FfuzqatY+OYIDZMQXF0Wp94K4qCnrqtlB/7dD+/oIMrHwk9eJOrmzoZmphmUvJxYdWsNE25CzGA6DI7tTBSCSO6PZzEsK8aeCNynJjhL8Q6kw7SRPGrmdElbt5zf3A4CsIGcR/J668UpaUKNe1ODg2vZJaJJuhiMzrSv3UP5/y647w7NoP03PKlj8rIGJZYkRLN+Cxj0DQZJyXIR/hlT1XcMczigYilJ50MI0c7FmnWWF2eCmBNHDLeeIHcNu4sVLwrYj0QJG9SNNxHhOXMuwEKowyG6rBEkCXrGO0dU80eMFaJFzKZe64IY9J76l7fKXlmWN2IuRWXW2nPl/128xvIIt3bGGn+5zTwKx9Gu2ZayBvHd/SlemtN0/1Roa5gSl/RfoGBC0syMAZ6pOCYoGijPQUH6jzRI2aNZn0e/HHJuECBX9WFahKrZQTTqZ700jLRtMbNuZeRRIWVveJNdcau7NWqZtzxjnXDKumdCSYvkn9yz0+0GIiArrroLBbEbeaGdn6cyxMZLSgkG71RwkNTbY12T1uOCoIoxmHobYPjon9+vnaTUJ4CN4lu6dzLWbRBHPKxRvoao9hx6gwWUKY1v5CFFEZY1otRwiTjOVI3X7MmLBW7Lt6s/L6UY2ZXdlwsX0xbQcgZJtyxCNf2Ab8ixGD3rlXOKUPgbCy9SdSFIF7A=")
        tipsBinding.tipsButton.setOnClickListener {
            // The lambda has no receiver, so this is the tips view itself, not the button, and
            // hideView receives the whole view.
            hideView(this)
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
