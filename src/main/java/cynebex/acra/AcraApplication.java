package cynebex.acra;

import android.app.Application;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

/**
 * Base application that sets up ACRA crash reporting. No form key is given, so no report is sent.
 */
@ReportsCrashes(formKey = "")
public class AcraApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ACRA.init(this);
    }
}
