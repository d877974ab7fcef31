/*
 * Turns the semicolon-separated "name" string of a JSON object into a list of typed commands, each
 * holding a rule type and its quoted arguments. applyTid then reads one entry and may store a tid
 * pair.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.command;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.tid.TidTracker;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CommandEntry {
    public RuleType type;
    public String[] args;

    public static ArrayList parse(JSONObject jSONObject) {
        String[] strArr;
        ArrayList arrayList = new ArrayList();
        if (jSONObject == null) {
            return arrayList;
        }
        String optString = jSONObject.optString("name", "");
        // A null object, or a missing or empty name, gives an empty list. Any ';' inside an
        // argument also splits the string there.
        String[] split = !TextUtils.isEmpty(optString) ? optString.split(";") : null;
        if (split == null) {
            return arrayList;
        }
        for (int i = 0; i < split.length; i++) {
            RuleType type = RuleType.fromName(split[i]);
            if (type != RuleType.None) {
                String str = split[i];
                CommandEntry commandEntry = new CommandEntry();
                commandEntry.type = type;
                ArrayList arrayList2 = new ArrayList();
                // arguments are the quoted values between '(' and ')'
                int indexOf = str.indexOf(40);
                // lastIndexOf takes the outermost ')', so nested brackets stay in the arguments.
                // args stays null if either bracket is missing or ')' comes first.
                int lastIndexOf = str.lastIndexOf(41);
                if (indexOf == -1 || lastIndexOf == -1 || lastIndexOf <= indexOf) {
                    strArr = null;
                } else {
                    // Limit -1 keeps empty parts. For x('a' , 'b','c') the inner text splits into
                    // 'a, b and c', and stripping quotes gives a, b, c. Empty brackets give one
                    // empty argument.
                    for (String str2 : str.substring(indexOf + 1, lastIndexOf).split("' *, *'", -1)) {
                        arrayList2.add(str2.trim().replaceAll("'", "").replaceAll("\"", ""));
                    }
                    strArr = (String[]) arrayList2.toArray(new String[0]);
                }
                commandEntry.args = strArr;
                arrayList.add(commandEntry);
            }
        }
        return arrayList;
    }

    public static void applyTid(CommandEntry commandEntry) {
        String[] strArr = commandEntry.args;
        // Saves only when there are exactly three values, the first is "tid", and the other two
        // are both non-empty. The tracker is looked up even when nothing is saved.
        if (strArr.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", strArr[0])) {
            TidTracker tracker = TidTracker.getInstance(ConfigHolder.getInstance().context);
            if (TextUtils.isEmpty(strArr[1]) || TextUtils.isEmpty(strArr[2])) {
                return;
            }
            tracker.save(strArr[1], strArr[2]);
        }
    }
}
