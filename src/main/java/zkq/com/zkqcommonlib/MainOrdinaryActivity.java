package zkq.com.zkqcommonlib;

import android.os.Bundle;
import android.view.View;

/**
 * Subclass of the ordinary main screen that adds an empty click handler and two empty public
 * hooks.
 */
public class MainOrdinaryActivity extends MainBaseOrdinaryActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The parent's private initObj and resetSurface have already run inside super.onCreate;
		// these public methods are separate and do not replace them.
		resetSurface();
		initObj();
	}
	@Override
	public void onClick(View v) {
	}

	public void resetSurface() {
	
	}
	
	public void initObj() {
		
	}

	
}
