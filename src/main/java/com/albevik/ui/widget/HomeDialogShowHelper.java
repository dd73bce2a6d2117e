/*
 * Decides when a dialog backed by loaded data may appear. Data must have loaded successfully, the
 * screen must be resumed for the automatic path, and the dialog appears at most once per instance
 * because alreadyShow is never cleared. Callers report load results and resume state, and
 * showDialog triggers a reload while data isn't ready.
 */
package com.albevik.ui.widget;

/**
 * 帮助显示加载数据的dialog
 */
public class HomeDialogShowHelper {

    private ShowDialog showDialog;//逻辑问题，所以必须初始化
    private LoadData loadData;//逻辑问题，所以必须初始化

    public HomeDialogShowHelper(ShowDialog showDialog, LoadData loadData) {
        this.showDialog = showDialog;
        this.loadData = loadData;
    }

    public interface ShowDialog {
        void show();
    }

    public interface LoadData {
        void load();
    }

    private boolean loadSuccess;//是否加载数据成功
    private boolean alreadyShow;//是否已经弹窗了
    private boolean isResume = true;//当前界面是否处于resume状态

    public void setResume(boolean resume) {
        isResume = resume;
    }

    /**
     * 此时dialog不需要立即弹窗，直接设置加载完成，并标记已经弹出
     */
    public void loadSuccessNotNeeedShow() {
        loadSuccess = true;
        alreadyShow = true;
    }

    /**
     * 数据加载成功，若当前处于resume状态则立即弹窗
     */
    public void loadSuccessAndShow() {
        loadSuccess = true;
        // For example, if data arrives while the screen is paused, loadSuccess becomes true but
        // nothing shows; a later showDialog call then shows it once.
        if (isResume && !alreadyShow) {
            alreadyShow = true;
            showDialog.show();
        }
    }

    /**
     * 手动调用此函数弹窗
     */
    public void showDialog() {
        if (loadSuccess) {
            if (!alreadyShow) {
                alreadyShow = true;
                showDialog.show();
            }
        } else {
            //数据尚未加载成功，则重新加载数据
            loadData.load();
        }
    }
}
