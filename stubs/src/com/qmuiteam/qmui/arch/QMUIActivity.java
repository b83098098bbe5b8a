// Stand-in for QMUI arch's QMUIActivity: the AppCompat activity the app's BaseActivity extends.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
