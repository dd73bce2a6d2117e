/*
 * Wraps FragmentManager transactions for adding, replacing, hiding and switching fragments, and
 * reads the back stack to find the top fragment. Back-stack entries are named with the fragment's
 * own tag via addToBackStack(tag), and the top-of-stack lookups and popBackStackTo depend on that:
 * they find fragments by entry name. showFragment and switchFragmentToBackStack combine these
 * steps. A tag already on top is ignored, a tag already known is popped back to, and a new one is
 * added or replaced into R.id.fr_contanter. Commits are asynchronous, so the manager's state
 * changes only after the transaction runs.
 */
package com.albevik.utils.dialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.albevik.R;
import com.albevik.utils.log.Logs;

public class FragmentHelper {
    /**
     * 添加布局
     */
    public static void addFragment(FragmentManager fm, Fragment fragment, String tag, int container) {
        // No back-stack entry is created, so the back key does not undo this and popBackStackTo
        // cannot reach it by name.
        fm.beginTransaction().add(container, fragment, tag).commit();
    }

    /**
     * 添加布局并加入回退栈, 隐藏当前栈顶的fragment
     */
    public static void addFragmentToBackStack(FragmentManager fm, Fragment fragment, String tag, int container) {
        // With an empty stack there is nothing to hide. Otherwise the fragment whose tag equals
        // the top entry's name is hidden under the new one, and popping the new entry shows it
        // again.
        if (fm.getBackStackEntryCount() == 0) {
            fm.beginTransaction().add(container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        } else {
            fm.beginTransaction().add(container, fragment, tag)
                    .hide(fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName()))
                    .addToBackStack(tag)
                    .commit();
        }
    }

    public static void addFragmentToContainer(FragmentManager fm, Fragment fragment, String tag) {
        addFragmentToBackStack(fm, fragment, tag, R.id.fr_contanter);
    }

    /**
     * 替换布局
     */
    public static void replaceFragmentToBackStack(FragmentManager fm, Fragment fragment, String tag, int container) {
        // Replacing removes the container's current fragments. The back-stack entry lets a pop
        // restore them.
        fm.beginTransaction().replace(container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * 替换布局，没有回退
     */
    public static void replaceFragment(FragmentManager fm, Fragment fragment, String tag, int container) {
        // Without a back-stack entry, the replaced fragments are removed for good.
        fm.beginTransaction().replace(container, fragment, tag).commit();
    }

    public static void replaceFragmentToContainer(FragmentManager fm, Fragment fragment, String tag) {
        replaceFragmentToBackStack(fm, fragment, tag, R.id.fr_contanter);

    }

    /**
     * 获取回退栈最顶部的fragment
     */
    public static Fragment getTopFragment(FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0) {
            return null;
        }
        // Looks the fragment up by the top entry's name. The result is null when no fragment
        // carries that tag.
        Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
        return f;
    }

    /**
     * 获取回退栈最顶部的fragmenttag
     */
    public static String getTopFragmentTag(FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName()).getTag();
        return tag;
    }

    /**
     * 查询某fragment是否为最顶部的fragment
     */
    public static boolean isTopFragment(String tag, FragmentManager fm) {
        if (TextUtils.isEmpty(tag))
            return false;
        final String topFragmentTag = getTopFragmentTag(fm);
        // A null top tag, meaning an empty back stack, yields false.
        return topFragmentTag != null && tag.equals(topFragmentTag);
    }

    /**
     * 查询FragmentManager中是否已有该tag的fragment
     */
    public static boolean hasFragment(String tag, FragmentManager fm) {
        return fm.findFragmentByTag(tag) != null;
    }

    /**
     * 回退到某fragmenttag处
     */
    public static void popBackStackTo(String tag, FragmentManager fm) {
        if (TextUtils.isEmpty(tag))
            return;
        // Flag 0 pops the entries above the named one but keeps that entry, so its fragment
        // becomes the top. The pop runs asynchronously.
        fm.popBackStack(tag, 0);
    }

    /**
     * 显示该fragment, 已存在则回退到它处, 否则添加
     */
    public static void showFragment(Fragment fragment, FragmentManager fm, String tag) {
        // Checking the top first keeps a repeated call for the current fragment from adding a
        // second copy.
        if (isTopFragment(tag, fm)) {
            return;
        }
        if (hasFragment(tag, fm)) {
            popBackStackTo(tag, fm);
        } else {
            addFragmentToContainer(fm, fragment, tag);
        }
    }

    /**
     * 切换fragment, 已存在则回退到它处, 否则替换
     */
    public static void switchFragmentToBackStack(Fragment fragment, FragmentManager fm, String tag) {
        if (isTopFragment(tag, fm)) {
            return;
        }
        if (hasFragment(tag, fm)) {
            popBackStackTo(tag, fm);
        } else {
            replaceFragmentToContainer(fm, fragment, tag);
        }
    }

    public static void popAllBackStack(FragmentManager fm) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and the Immediate variant
        // finishes before returning.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    /**
     * 切换Layout
     */
    public static Fragment switchFragment(FragmentManager fm, Fragment oldFragment, Fragment targetFragment, String targetTagString, int groupId) {
        // Switches which fragment is visible inside groupId by hide, show and add, without using
        // the back stack. It returns targetFragment, or oldFragment when both are the same
        // instance.
        FragmentTransaction ft;
        if (oldFragment == targetFragment) {
            return oldFragment;
        }
		/*
         * 如果已经添加过Fragment,直接显示即可
		 */
        if (fm.findFragmentByTag(targetTagString) == targetFragment) {
            ft = fm.beginTransaction();
            if (oldFragment != null) {
                ft.hide(oldFragment);
            }
            ft.show(targetFragment).commit();
        } else {
            // 每次都要创建一个fragmentTransaction
            if (oldFragment == null) {
                // When there is no old fragment and the target is already added under another tag,
                // nothing is committed, yet the target is still returned.
                if (!targetFragment.isAdded()) {
                    fm.beginTransaction().add(groupId, targetFragment, targetTagString).commit();
                    Logs.info("switchHideOnContanter", "第一次添加操作");
                }
            } else {
                ft = fm.beginTransaction();
                ft.hide(oldFragment);
                // isAdded decides between show and add, so the target is never added twice. The
                // hide and the show or add share one transaction and take effect together.
                if (targetFragment.isAdded()) {
                    ft.show(targetFragment);
                    Logs.info("switchHideOnContanter", "else显示操作");
                } else {
                    ft.add(groupId, targetFragment, targetTagString);
                    Logs.info("switchHideOnContanter", "else添加操作");
                }
                ft.commit();
            }
        }
        return targetFragment;
    }
}
