// Stand-in for bassaer chatmessageview's ChatView: a plain list view for the chat's messages (the app calls none of its members).
package com.github.bassaer.chatmessageview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ChatView extends ListView {
    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
