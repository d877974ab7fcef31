package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import com.library.net.bean.WelfareBean;

import java.util.function.Predicate;

/**
 * Predicate with a bound target; the opcode picks the test. (Hutool's own lambda bodies, copied
 * in as opcodes 0 to 2, are left out: Hutool holds them.)
 */
public final class SwitchPredicate implements Predicate {
    public final int opcode;
    public final Object target;

    public SwitchPredicate(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public boolean test(Object p1) {
        switch (opcode) {
            /* Left out of the build (README, "Parts of first-commit files left out").
            case 0:
                return AbstractLinkAnnotationPostProcessor.a((RelationType[]) target, (Link) p1);
            case 1:
                // target is the byte array checked against the magic number p1.
                return FileMagicNumber.a((byte[]) target, (FileMagicNumber) p1);
            case 2:
                return LinkedForestMap.TreeEntryNode.l(target, (LinkedForestMap.TreeEntryNode) p1);
            */
            default:
                WelfareBean bean = (WelfareBean) target;
                WelfareBean.TaskBean task = (WelfareBean.TaskBean) p1;
                // True for tasks whose number is below the bean's extraProgress and that are not
                // done yet; with extraProgress 3 and number 2, a task is true only while isDone is
                // false.
                return task.number < bean.extraProgress && !task.isDone;
        }
    }
}
