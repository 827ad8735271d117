/*
 * Draws a row of five star images whose size and drawable depend on a mode and on the current
 * rating in quantity. The mode comes from the XML attributes and falls back to "read" when none is
 * given. Every assignment to quantity rebuilds all stars from scratch. Each star carries its
 * 1-based index as its tag and gets a ClickDispatcher bound to this view with case 0. The listener
 * must be set through setListener before it is read, since reading an unset lateinit property
 * throws.
 */
package com.drabenor.delivery.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks.ClickDispatcher
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.StarsViewBinding

/**
 * Display the rating stars.
 *
 * @property mode current mode of the delivery user rating.
 * @property binding stars rating view binding.
 * @property starCount stars to display.
 * @property quantity current user rating.
 * @property listener callback associated with a rating star.
 */
class StarsView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
	ConstraintLayout(context, attrs) {
	
	// Mode values.
	private var mode = ""
	
	val binding: StarsViewBinding
	private val starCount = 5
	
	/**
	 * The initializer stores the field without running the setter, so no rebuild happens before
	 * binding is assigned in init. Values of zero or less fill no star, and values of five or more
	 * fill all five.
	 */
	var quantity = MIN_RATING
		set(value) {
			field = value
			rebuildStars()
		}
	/**
	 * The private setter leaves setListener as the only way to assign the listener.
	 */
	lateinit var listener: StarsViewListener
		private set
	
	init {
		val mInflater = LayoutInflater.from(context)
		val layout = mInflater.inflate(R.layout.stars_view, this, false)
		
		this.binding = StarsViewBinding.bind(layout)
		
		// Any mode string other than "read" gets the larger star sizes.
		context.obtainStyledAttributes(attrs, R.styleable.StarsView).let { typedArray ->
			typedArray.getString(R.styleable.StarsView_mode)?.let {
				mode = it
			} ?: kotlin.run {
				mode = "read"
			}
			typedArray.recycle()
		}
		
		addView(layout)
		// The first build uses the default rating of zero, so all stars start unselected.
		rebuildStars()
	}
	
	/**
	 * Inflate the rating starts view.
	 */
	fun rebuildStars() {
		var height = 0
		var margin = 0
		
		// Clearing first keeps repeated rebuilds from appending extra stars to the row.
		binding.starsList.removeAllViews()
		var index = 1
		
		while (index <= starCount) {
			when (mode) {
				"read" -> {
					margin = context.resources.getDimension(R.dimen.dp_4).toInt()
					height = context.resources.getDimension(R.dimen.dp_13).toInt()
				}
				
				else -> {
					margin = context.resources.getDimension(R.dimen.dp_26).toInt()
					height = context.resources.getDimension(R.dimen.dp_26).toInt()
				}
			}
			
			// The last star gets no right margin, so spacing appears only between stars.
			if (index == starCount) margin = 0
			
			val view = ImageView(context)
			var star = R.drawable.ic_unselect_star
			
			// For example, quantity 3 fills stars 1 to 3 and leaves 4 and 5 unselected. Filled
			// stars also change height: dp_12 instead of dp_13 in read mode, and dp_28 instead of
			// dp_26 otherwise.
			if (index <= quantity && quantity > 0) {
				when (mode) {
					"read" -> {
						height = context.resources.getDimension(R.dimen.dp_12).toInt()
						star = R.drawable.ic_selected_star
					}
					
					else -> {
						height = context.resources.getDimension(R.dimen.dp_28).toInt()
						star = R.drawable.ic_rating_star
					}
				}
			}
			
			// Each star is a square of the chosen height, spaced only by its right margin.
			val params = LinearLayout.LayoutParams(height, height)
			params.setMargins(0, 0, margin, 0)
			
			view.layoutParams = params
			view.setImageResource(star)
			view.tag = index
			binding.starsList.addView(view)
			
			view.setOnClickListener(ClickDispatcher(this, 0))
			
			index++
		}
	}
	
	fun setListener(listener: StarsViewListener) {
		this.listener = listener
	}
	
	interface StarsViewListener {
		fun onStarSelected(star: Int)
	}
	
	companion object {
		const val MIN_RATING = 0
	}
}
