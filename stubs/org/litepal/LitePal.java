// Replaces LitePal 1.x's LitePal: keeps the application context and opens the one SQLite database
// (named by assets/litepal.xml's <dbname value="..."/> when there is one, else "litepal").
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("call LitePal.initialize(context) first");
        }
        return context;
    }

    /** The handler on the main thread that async results are delivered through. */
    public static Handler getHandler() {
        return handler;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(getContext(), databaseName(getContext()), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are made from the model classes when first used
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static String databaseName(Context ctx) {
        String name = "litepal";
        try (InputStream in = ctx.getAssets().open("litepal.xml");
             Scanner scanner = new Scanner(in, "UTF-8")) {
            String xml = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(xml);
            if (m.find()) {
                name = m.group(1);
            }
        } catch (Exception ignored) {
            // no litepal.xml: the default name
        }
        return name.endsWith(".db") ? name : name + ".db";
    }

    /** Deletes the database file (tests start from an empty one). */
    public static synchronized void deleteDatabase() {
        String name = databaseName(getContext());
        if (helper != null) {
            helper.close();
            helper = null;
        }
        org.litepal.crud.DataSupport.forgetTables();
        getContext().deleteDatabase(name);
    }
}
