/*
 * Wraps a balanced-span scan of a ChompScanner as a two-argument Kotlin function: invoke(c, c2)
 * walks the text from the scanner's position, counting c as opener and c2 as closer outside
 * quotes, and on success leaves the position just past the span.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class ChompRuleBalancedFunction extends FunctionReference implements Function2 {

    public ChompRuleBalancedFunction(Object obj) {
        super(2, obj, ChompScanner.class, "chompRuleBalanced", "chompRuleBalanced(CC)Z", 0);
    }

    /**
     * Example: text "(a(b)c)d" at position 0 with '(' and ')' reaches depth 0 at index 6 and sets
     * position 7. A first character other than c still counts as one step, so the position moves
     * by one and true is returned.
     */
    public final Boolean invoke(char c, char c2) {
        ChompScanner chompScanner = (ChompScanner) receiver;
        int i = chompScanner.position;
        int depth = 0;
        boolean inSingle = false;
        boolean inDouble = false;

        // Advance until the opener/closer nesting returns to zero or the text ends.
        do {
            String text = chompScanner.text;
            if (i >= text.length()) {
                break;
            }
            int nextPos = i + 1;
            char ch = text.charAt(i);

            // Quote toggles; a quote inside the other kind of quote is literal
            if (ch == '\'' && !inDouble) inSingle = !inSingle;
            else if (ch == '\"' && !inSingle) inDouble = !inDouble;

            if (!inSingle && !inDouble) {
                // Escapes apply only outside quotes; the skip jumps to the loop test, so an escape
                // seen at depth 0 ends the scan.
                if (ch == '\\') {
                    // Skip the escaped character
                    i += 2;
                    continue;
                }
                if (ch == c) {
                    depth++;
                } else if (ch == c2) {
                    depth--;
                }
            }

            i = nextPos;
        } while (depth > 0);

        // If the text runs out first, false is returned and the scanner position stays as it was.
        if (depth > 0) {
            return false;
        }

        chompScanner.position = i;
        return true;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listener.DialogChoiceListener
    public Object invoke(Object obj, Object obj2) {
        return invoke(((Character) obj).charValue(), ((Character) obj2).charValue());
    }
}
