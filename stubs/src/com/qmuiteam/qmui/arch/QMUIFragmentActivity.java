// Stand-in for QMUI arch's QMUIFragmentActivity: the AppCompat activity the app's BaseFragmentActivity extends.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIFragmentActivity extends AppCompatActivity {
}
