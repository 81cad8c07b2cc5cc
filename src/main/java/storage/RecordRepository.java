package storage;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.RecordBean;

/**
 * The play history, kept in a file of the app's own storage so that it survives a restart.
 */
public class RecordRepository {

    private static File recordsFile() {
        // One fixed file in the app's private files folder.
        return new File(Utils.getApp().getFilesDir(), "play_records");
    }

    /**
     * The saved records, oldest first, or null when none were ever saved.
     */
    @SuppressWarnings("unchecked")
    public static List<RecordBean> getRecords() {
        File file = recordsFile();
        // No file means nothing was ever saved.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<RecordBean>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A damaged or outdated file reads as no records, not as an error.
            LogUtils.e(e);
            return null;
        }
    }

    public static void saveRecords(List<RecordBean> records) {
        // Each save replaces the whole file. The records must not be null.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(recordsFile()))) {
            // An ArrayList copy is written, so the stored list can be serialized whatever list the
            // caller passes.
            out.writeObject(new ArrayList<>(records));
        } catch (IOException e) {
            LogUtils.e(e);
        }
    }
}
