package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.bean.copier.BeanToMapCopier;
import cn.hutool.core.bean.copier.MapToMapCopier;
import cn.hutool.core.bean.copier.ValueProviderToBeanCopier;
import cn.hutool.core.compiler.JavaSourceCompiler;
import cn.hutool.core.lang.Dict;
import cn.hutool.core.lang.tree.Tree;
import cn.hutool.core.map.BiMap;
import cn.hutool.core.map.ForestMap;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.ReferenceConcurrentMap;
import cn.hutool.core.map.TransMap;
import cn.hutool.core.map.TreeEntry;
import cn.hutool.core.net.url.UrlQuery;

import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
/* Left out with the default kind's constant read (a holder not in these files; the read has no effect):
import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigConstants;
*/
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ActivityHolder;

import java.lang.ref.Reference;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * 绑定一个目标对象，按 selector 分派到对应的双参数处理实现
 */
public final class PairConsumer implements BiConsumer {
    /**
     * The target's required type depends on the selector. A mismatch throws ClassCastException
     * only when accept runs.
     */
    public final Object target;
    public final int selector;

    public PairConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        Object target = this.target;
        switch (selector) {
            case 0: {
                ((SynthesizedAnnotation) target).setAttribute(
                        ((String) key),
                        ((AnnotationAttribute) value));
                break;
            }
            case 1: {
                /* Left out: a Hutool internal (its copiers' and maps' lambda bodies).
                BeanToMapCopier.a((BeanToMapCopier) target, ((String) key), ((PropDesc) value));
                */
                break;
            }
            case 2: {
                /* Left out: a Hutool internal.
                MapToMapCopier.a((MapToMapCopier) target, key, value);
                */
                break;
            }
            case 3: {
                /* Left out: a Hutool internal.
                ValueProviderToBeanCopier.a((ValueProviderToBeanCopier) target, ((String) key), ((PropDesc) value));
                */
                break;
            }
            case 4: {
                ((JavaSourceCompiler) target).addSource(((String) key), ((String) value));
                break;
            }
            case 5: {
                ((Dict) target).put(((String) key), value);
                break;
            }
            case 6: {
                ((Tree) target).putExtra(((String) key), value);
                break;
            }
            case 7: {
                /* Left out: a Hutool internal.
                BiMap.t(((BiMap) target), key, value);
                */
                break;
            }
            case 8: {
                /* Left out: a Hutool internal.
                ForestMap.g(((ForestMap) target), key, ((TreeEntry) value));
                */
                break;
            }
            case 9: {
                /* Left out: a Hutool internal.
                LinkedForestMap.c(target, ((TreeEntry) key), ((TreeEntry) value));
                */
                break;
            }
            case 10: {
                /* Left out: a Hutool internal.
                LinkedForestMap.TreeEntryNode.h(((Consumer) target), ((Integer) key), ((LinkedForestMap.TreeEntryNode) value));
                */
                break;
            }
            case 11: {
                ((ReferenceConcurrentMap) target).put(key, value);
                break;
            }
            case 12: {
                /* Left out: a Hutool internal.
                ReferenceConcurrentMap.b(((BiConsumer) target), ((Reference) key), value);
                */
                break;
            }
            case 13: {
                ((TransMap) target).put(key, value);
                break;
            }
            case 14: {
                ((UrlQuery) target).add(((CharSequence) key), value);
                break;
            }
            case 15: {
                var intent = (Intent) target;
                var activity = (Activity) key;
                var activityHolder = (ActivityHolder) value;

                // A missing extra reads as 0 and so shows "00:00".
                int extra_time = intent.getIntExtra("extra_time", 0);
                var activity1 = activityHolder.activity;
                // -1 表示未设置定时，否则显示剩余的 分:秒
                if (extra_time == -1) {
                    activity1.mViewBinding.dingshi.setText("定时");
                } else {
                    TextView textView = activity1.mViewBinding.dingshi;

                    textView.setText(
                            extra_time > 0
                                    ? String.format("%d:%02d", extra_time / 60, extra_time % 60)
                                    : "00:00"
                    );
                }
                break;
            }
            default: {
                // In the default branch the key is the element and the value is its index.
                var array = (String[]) target;
                var element = (String) key;
                var index = (Integer) value;

                /* Left out: see the import.
                int code = ConfigConstants.code;
                */
                // A null index fails on unboxing. An index outside 0..length-1 throws
                // ArrayIndexOutOfBoundsException.
                array[index] = element;
                break;
            }
        }
    }
}
