/*
 * Click handler, used as a snackbar action, that deletes the file it was built with. A null file
 * does nothing, and the result of delete is ignored.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import java.io.File;

final class FileDeleteListener implements View.OnClickListener {

    final File file;

    FileDeleteListener(File file){
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        if(file != null) {
            file.delete();
        }
    }
}
