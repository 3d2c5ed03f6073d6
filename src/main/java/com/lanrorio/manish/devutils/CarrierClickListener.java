/*
 * Turns a tap on a carrier grid cell into a launch of UssdManufacturer, with the carrier's name in
 * the "value" extra, and then lets the fragment decide whether to show an ad. The label is read
 * from the fragment's carriers list at the tapped position. The built intent is stored in the
 * fragment's shared intent field before it is started.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CarrierClickListener implements AdapterView.OnItemClickListener {
    final UssdCodesFragment fragment;

    CarrierClickListener(UssdCodesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Labels are matched exactly and case-sensitively. The "BSNL" label is sent as "Bsnl", the
        // spelling FavMain's brand switch recognizes, while the other labels pass through
        // unchanged.
        switch (fragment.carriers.get(i).getLabel()) {
            case "Airtel":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Airtel");
                break;
            case "Idea":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Idea");
                break;
            case "Vodafone":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Vodafone");
                break;
            case "Reliance":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Reliance");
                break;
            case "Jio":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Jio");
                break;
            case "Aircel":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Aircel");
                break;
            case "BSNL":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Bsnl");
                break;
            case "Telenor":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Telenor");
                break;
            // An unmatched label returns early, so nothing is launched and maybeShowAd is not
            // called.
            default:
                return;
        }
        fragment.startActivity(fragment.intent);
        fragment.maybeShowAd();
    }
}
