/*
 * Lists target languages as tappable flag cards for translation. Each card shows a country image
 * and name from TranslationLanguageModel. A tap forwards that language's code to a
 * TranslationCallBack, so the receiver gets a code, not an index.
 */
package hindi.chat.keyboard.ime.translator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import hindi.chat.keyboard.R

class TranslationAdapter(


    var languages: ArrayList<TranslationLanguageModel>,
    private var translationCallback: TranslationCallBack

) :
    RecyclerView.Adapter<TranslationAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val button = itemView.findViewById<CardView>(R.id.languageBtn)
        val img = itemView.findViewById<CircleImageView>(R.id.countryFlag)
        val name = itemView.findViewById<TextView>(R.id.languageText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.translator_recyclerview_sample, parent, false)
        return MyViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.img.setImageResource(languages[position].countryImg)
        holder.name.text = languages[position].countryName

        holder.button.setOnClickListener {
            // The entry is looked up at tap time using the position captured when the card was
            // bound.
            translationCallback.translateText(languages[position].langCode)
        }

    }

}
