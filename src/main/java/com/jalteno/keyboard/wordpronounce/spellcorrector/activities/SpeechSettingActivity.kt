/*
 * Lets the user tune speech pitch, speed and volume with three seekbars, where each value is the
 * progress divided by 100. initViews loads the stored values into both the fields and the
 * seekbars. Dragging a seekbar only updates its field. Nothing reaches prefs until Save writes all
 * three and closes the screen, so leaving any other way discards the edits.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.os.Bundle
import android.widget.SeekBar

import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivitySpeechSettingBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getSpeechSettingNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast

class SpeechSettingActivity : BaseActivity() {
    private lateinit var b: ActivitySpeechSettingBinding

    /**
     * These defaults hold only until initViews overwrites them from prefs.
     */
    private var pitch = 1f
    private var speed = 1f
    private var volume = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivitySpeechSettingBinding.inflate(layoutInflater)
        setContentView(b.root)
        setToolbar(b.toolbarIncluded.toolbar)
        b.toolbarIncluded.toolbarTitle.text = getString(R.string.speech_setting)
        showNavigationUp()
        initViews()

        showNativeAdMedium(b.cvAd, getSpeechSettingNativeId(), RemoteDataConfig.remoteAdSettings.nativeSpeechSetting.value)
    }

    private fun initViews() {
        with(b) {
            pitch = prefs.getPitch()
            speed = prefs.getSpeed()
            volume = prefs.getVolume()
            // Stored floats are scaled by 100 and truncated, so 1.25 gives 125 and 0.999 gives 99.
            // The progress is set before the listeners are attached, so loading does not pass
            // through onProgressChanged. That is why the fields are assigned from prefs directly
            // above.
            pitchSeekbar.progress = (prefs.getPitch() * 100).toInt()
            speedSeekbar.progress = (prefs.getSpeed() * 100).toInt()
            volumeSeekbar.progress = (prefs.getVolume() * 100).toInt()
            pitchSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                    // The inverse of the loading above: progress 100 gives 1.0, 150 gives 1.5.
                    pitch = value / 100f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            volumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                    // Progress 0 is silence and 100 is 1.0.
                    volume = value / 100f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            speedSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                    // This uses the same mapping as pitch, so progress 50 gives speed 0.5.
                    speed = value / 100f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            btnReset.setOnClickListener {
                // Changing the progress from code still calls onProgressChanged, so the fields
                // return to 1.0 as well. The reset is kept only if Save is pressed afterwards.
                pitchSeekbar.progress = 100
                speedSeekbar.progress = 100
                volumeSeekbar.progress = 100
                showToast("Settings reset!")
            }
            btnSave.setOnClickListener {
                // The fields hold the last values from the seekbars, or the loaded ones if a
                // seekbar was never moved.
                prefs.setPitch(pitch)
                prefs.setSpeed(speed)
                prefs.setVolume(volume)
                showToast("Settings saved!")
                finish()
            }
        }
    }
}
