/*
 * Shows the service agreement in a data-bound layout; the agreement is a raw resource decoded as
 * UTF-8. onCreateView inflates and binds the layout. onActivityCreated hands the presenter to the
 * binding as its view model and starts it. init writes the agreement text into agreementText. The
 * presenter arrives through setPresenter, and onActivityCreated dereferences it, so it has to be
 * set before then.
 */
package app.agreement.injection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.train.act.R;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

import app.core.BaseFragment;
import app.databinding.AgreementServiceBinding;

public class AgreementServiceFragment extends BaseFragment implements AgreementServiceFragmentView {

    public AgreementServiceView presenter;
    public AgreementServiceBinding binding;

    @Override
    public void init() {
        // binding is assigned only in onCreateView, so this needs the view to have been created
        // first.
        binding.agreementText.setText(getAgreementText());
    }


    @Override
    public void showContent() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(presenter);

        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.agreement_service_frag, container, false);
        binding = AgreementServiceBinding.bind(root);
        setHasOptionsMenu(true);
        // A retained fragment keeps this object, and with it the presenter and binding fields,
        // across activity recreation; onCreateView still runs again and rebinds a new view.
        setRetainInstance(true);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    // Swap the bundled product name in the agreement text for this app's name
    public final String getAgreementText() {
        InputStream inputStream = openAgreementStream();
        String text = readStream(inputStream);
        // The stream is closed here rather than in readStream; a close failure is only logged, and
        // the text already read is still used.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return text.replace("火车票™", getResources().getString(R.string.app_name));
    }

    public InputStream openAgreementStream() {
        InputStream is = null;
        try {
            is = getResources().openRawResource(R.raw.agreement_service);
        } catch (Exception e) {
            e.printStackTrace();
            return is;
        }
        return is;
    }

    public static AgreementServiceFragment newInstance(Bundle arguments) {
        AgreementServiceFragment frag = new AgreementServiceFragment();
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public void setPresenter(AgreementServiceView presenter) {
        this.presenter = presenter;
    }

    public final String readStream(InputStream is) {
        String result = null;
        try {
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8. On any exception, including a null stream, the error is logged and null is
            // returned.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            result = EncodingUtils.getString(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

}
