// Stand-in for EaseUI's EaseChatFragment (the Hyphenate UI kit is served by no registry): the
// chat screen of one conversation: a title bar, the list of message rows and the input bar.
// Arguments: "userId" (the other party or group id) and "chatType" (1 single, 2 group, 3 room).
// Texts, pictures (camera, album), videos and files are sent through EMClient's chat manager;
// the list follows the chat manager's listener. Subclasses hook in through the protected
// members and an EaseChatFragmentHelper.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.albevik.R;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.List;

/**
 * Unlike EaseUI's chat fragment, this stub has no voice, location or big-expression sending. It
 * titles the screen with the raw id instead of a nickname or group name.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    protected static final int ITEM_TAKE_PICTURE = 1;
    protected static final int ITEM_PICTURE = 2;

    protected Bundle fragmentArgs;
    protected int chatType = EaseConstant.CHATTYPE_SINGLE;
    protected String toChatUsername;

    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected EMConversation conversation;
    protected ClipboardManager clipboard;
    protected File cameraFile;
    /** The message whose bubble was long-pressed last. */
    protected EMMessage contextMenuMessage;

    private EaseChatFragmentHelper chatFragmentHelper;

    /** Camera and album are handled here; the others go to the helper. */
    protected EaseChatInputMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener =
            new EaseChatInputMenu.EaseChatExtendMenuItemClickListener() {
                @Override
                public void onClick(int itemId, View view) {
                    if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
                        return;
                    }
                    switch (itemId) {
                        case ITEM_TAKE_PICTURE:
                            selectPicFromCamera();
                            break;
                        case ITEM_PICTURE:
                            selectPicFromLocal();
                            break;
                        default:
                            break;
                    }
                }
            };

    public interface EaseChatFragmentHelper {
        /** Sets the extension attributes of every message before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /**
         * Nothing in this stub calls this. In EaseUI, the title bar's right button leads here in
         * group chats.
         */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** True when the click was handled; else the row handles it. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** True when the click was handled; else camera and album items are handled here. */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentArgs = getArguments() != null ? getArguments() : new Bundle();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState, false);
    }

    /** roaming: whether older messages would come from the server (the stand-in keeps all in memory). */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setUpView();
    }

    protected void initView(View view) {
        titleBar = (EaseTitleBar) view.findViewById(R.id.title_bar);
        messageList = (EaseChatMessageList) view.findViewById(R.id.message_list);
        inputMenu = (EaseChatInputMenu) view.findViewById(R.id.input_menu);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
    }

    protected void setUpView() {
        titleBar.setTitle(toChatUsername);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        onConversationInit();
        onMessageListInit();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** Adds the camera and album items to the extend menu. */
    protected void registerExtendMenuItem() {
        // Unlike EaseUI, no location item is registered here, so onActivityResult handles no map
        // result.
        inputMenu.registerExtendMenuItem(getString(R.string.ease_attach_take_pic), R.drawable.ease_chat_takepic,
                ITEM_TAKE_PICTURE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(getString(R.string.ease_attach_picture), R.drawable.ease_chat_image,
                ITEM_PICTURE, extendMenuItemClickListener);
    }

    /** Opens (or creates) the conversation and marks its messages read. */
    protected void onConversationInit() {
        // Unlike EaseUI, a chat room is not joined before its conversation is opened.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    protected void onMessageListInit() {
        messageList.init(toChatUsername, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }

            @Override
            public void onResendClick(EMMessage message) {
                message.setStatus(EMMessage.Status.CREATE);
                EMClient.getInstance().chatManager().sendMessage(message);
                messageList.refresh();
            }
        });
        messageList.refreshSelectLast();
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (messageList != null) {
            messageList.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /** Closes the extend menu when open, else the screen. */
    public void onBackPressed() {
        // Unlike EaseUI, closing a chat room screen does not leave the room.
        if (inputMenu == null || inputMenu.onBackPressed()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (cameraFile != null && cameraFile.exists()) {
                sendImageMessage(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_LOCAL) {
            if (data != null && data.getData() != null) {
                sendPicByUri(data.getData());
            }
        }
    }

    //---------------------------------------- incoming messages ---------------------------------//

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean mine = false;
        // Messages of other conversations are skipped here. EaseUI also has its notifier vibrate
        // and play a tone for every received message.
        for (EMMessage message : messages) {
            if (toChatUsername != null && toChatUsername.equals(message.conversationId())) {
                if (conversation != null) {
                    conversation.markMessageAsRead(message.getMsgId());
                }
                mine = true;
            }
        }
        if (mine && messageList != null) {
            messageList.refreshSelectLast();
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        refreshList();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        refreshList();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        refreshList();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        refreshList();
    }

    private void refreshList() {
        if (messageList != null) {
            messageList.refresh();
        }
    }

    //---------------------------------------- sending ---------------------------------//

    /** Lets the helper set the attributes, then sends and shows the message. */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if (messageList != null) {
            messageList.refreshSelectLast();
        }
    }

    protected void sendTextMessage(String content) {
        if (content == null || content.trim().isEmpty()) {
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendFileMessage(String filePath) {
        sendMessage(EMMessage.createFileSendMessage(filePath, toChatUsername));
    }

    /** Sends the picture a picker returned. */
    protected void sendPicByUri(Uri selectedImage) {
        String path = pathOf(selectedImage);
        if (path == null || !new File(path).exists()) {
            Toast.makeText(getActivity(), R.string.ease_file_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        sendImageMessage(path);
    }

    /** Sends the file a picker returned. */
    protected void sendFileByUri(Uri uri) {
        String path = pathOf(uri);
        if (path == null || !new File(path).exists()) {
            Toast.makeText(getActivity(), R.string.ease_file_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        sendFileMessage(path);
    }

    /** The file path of a file: or content: Uri, or null. */
    private String pathOf(Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return column < 0 ? null : cursor.getString(column);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** Takes a picture into cameraFile; the result comes back as REQUEST_CODE_CAMERA. */
    protected void selectPicFromCamera() {
        if (!EaseCommonUtils.isSdcardExist()) {
            Toast.makeText(getActivity(), R.string.ease_sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        cameraFile = new File(PathUtil.getInstance().getImagePath(),
                EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)), REQUEST_CODE_CAMERA);
    }

    /** Picks a picture from the album; the result comes back as REQUEST_CODE_LOCAL. */
    protected void selectPicFromLocal() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_CODE_LOCAL);
    }

    //---------------------------------------- input and history ---------------------------------//

    /** Puts "@username " in the input box of a group or room chat. */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        // Unlike EaseUI, which does this only in group chats, a chat room also gets the text. The
        // id is inserted instead of a nickname, and the user is not recorded as mentioned.
        if (chatType == EaseConstant.CHATTYPE_SINGLE || username == null
                || username.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        inputMenu.insertText((autoAddAtSymbol ? "@" : "") + username + " ");
    }

    protected void inputAtUsername(String username) {
        inputAtUsername(username, true);
    }

    /** Deletes every message of this conversation. */
    protected void emptyHistory() {
        // Unlike EaseUI, which first asks for confirmation in a dialog, this clears the history at
        // once.
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        if (messageList != null) {
            messageList.refresh();
        }
    }
}
