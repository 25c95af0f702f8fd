/*
 * Shows a row of category labels from list and highlights the one at selectedPosition in white on
 * the selected background, with the others in black on the unselected background. A click stores
 * the new selection, passes the bound position to aiCallBack, and rebinds the new and previous
 * rows only when the shared TextInputManager instance has shouldColorChanged set to true.
 */
package hindi.chat.keyboard.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.interfaces.AiCallBack

class AiStripeAdapter(
    val list: List<String>,
    private var selectedPosition: Int,
    private val aiCallBack: AiCallBack
) : RecyclerView.Adapter<AiStripeAdapter.MyViewHolder>() {
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeName: TextView = itemView.findViewById(R.id.aiCategoryTv)
        val button: CardView = itemView.findViewById(R.id.aiButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.ai_rv_design, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.typeName.text = list[position]
        // Both branches set text color and background, because a recycled holder keeps whatever
        // the last bound row gave it.
        if (selectedPosition == position) {
            holder.typeName.setTextColor(Color.WHITE)
            holder.button.setBackgroundResource(R.drawable.selected_ai_button)
        } else {
            holder.button.setBackgroundResource(R.drawable.unselected_ai_button)
            holder.typeName.setTextColor(Color.BLACK)
        }
        holder.button.setOnClickListener {
            // Kept before selectedPosition is overwritten so the old row can be redrawn with
            // unselected colors.
            val previousSegmentPosition: Int = selectedPosition
            selectedPosition = holder.adapterPosition
            aiCallBack.getPositionOfAiCategory(position)
            // When this is not true, selectedPosition still changes, but the rows keep their old
            // colors until they are next bound.
            if (TextInputManager.getInstance().shouldColorChanged == true) {
                notifyItemChanged(selectedPosition)
                notifyItemChanged(previousSegmentPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
