/*
 * Turns a tap on a manufacturer grid cell into a launch of UssdManufacturer, with the
 * manufacturer's name in the "value" extra, and then lets the fragment decide on an ad. The label
 * is read from the fragment's manufacturers list at the tapped position. The intent is kept in the
 * fragment's shared intent field, the same field CarrierClickListener writes.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ManufacturerClickListener implements AdapterView.OnItemClickListener {
    final UssdCodesFragment fragment;

    ManufacturerClickListener(UssdCodesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Labels must match exactly. The "HTC" label is sent as "Htc", the form FavMain's brand
        // switch uses, while the rest are forwarded as shown.
        switch (fragment.manufacturers.get(i).getLabel()) {
            case "Common":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Common");
                break;
            case "Xiaomi":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Xiaomi");
                break;
            case "Samsung":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Samsung");
                break;
            case "Oppo":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Oppo");
                break;
            case "Apple":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Apple");
                break;
            case "HTC":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Htc");
                break;
            case "Lenovo":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Lenovo");
                break;
            case "Sony":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Sony");
                break;
            case "Nokia":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Nokia");
                break;
            case "Motorola":
                fragment.intent = new Intent(fragment.getActivity(), UssdManufacturer.class);
                fragment.intent.putExtra("value", "Motorola");
                break;
            // Any other label returns before startActivity, so no screen opens, maybeShowAd is
            // skipped, and the fragment's intent field is left as it was.
            default:
                return;
        }
        // Only a matched label reaches this line, so fragment.intent always holds the intent just
        // built.
        fragment.startActivity(fragment.intent);
        fragment.maybeShowAd();
    }
}
