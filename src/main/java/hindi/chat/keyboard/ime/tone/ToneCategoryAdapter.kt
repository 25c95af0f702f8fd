/*
 * Shows tone categories as a scrolling list of tappable cards, each with a round image and a name.
 * The caller supplies the category list and a ToneCallback. When a card is tapped, the adapter
 * reports only the item's index, so the receiver must resolve it against the same list.
 */
package hindi.chat.keyboard.ime.tone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import hindi.chat.keyboard.R

/**
 * The list is read on each bind and size query, so changes to it appear after RecyclerView
 * refreshes.
 */
class ToneCategoryAdapter(private val listOfEmojies: ArrayList<ToneRecyclerModel>,
                          private val toneCallback: ToneCallback) :
    RecyclerView.Adapter<ToneCategoryAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btn: CardView = itemView.findViewById(R.id.toneBtn)
        val emojiImg: CircleImageView = itemView.findViewById(R.id.toneTypeEmoji)
        val toneText: TextView = itemView.findViewById(R.id.toneCategoryName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.tone_recyclerview_sample, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listOfEmojies.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.emojiImg.setImageResource(listOfEmojies[position].image)
        holder.toneText.text = listOfEmojies[position].name
        // The listener captures the position passed to this bind. A card bound at index 2 reports
        // 2 when tapped.
        holder.btn.setOnClickListener {
            toneCallback.getToneCategoryPosition(position)
        }

    }
}
