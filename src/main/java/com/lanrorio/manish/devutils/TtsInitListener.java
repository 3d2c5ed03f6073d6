/*
 * Once the TextToSpeech engine reports a successful init, sets an Indian English or Hindi locale
 * to match the default language and records the result of setLanguage in tricks.ttsStatus.
 */
package com.lanrorio.manish.devutils;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final TipsTricks tricks;

    TtsInitListener(TipsTricks tricks) {
        this.tricks = tricks;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result;
            if (tricks.getDefaultLanguage().equals("en")) {
                result = tricks.tts.setLanguage(new Locale("en", "IN"));
                tricks.ttsStatus = result;
            } else if (tricks.getDefaultLanguage().equals("hi")) {
                result = tricks.tts.setLanguage(new Locale("hi", "IN"));
                tricks.ttsStatus = result;
            }
        }
    }
}
