/*
 * Fragment that shows the recommended-apps list and acts as a RecommendView. onCreateView inflates
 * the layout and creates the binding. setPresenter must supply the presenter before init or
 * onActivityCreated run, because both use it. init fills the RecyclerView from
 * presenter.getRecommendApps(), and a tap tells the presenter the app's id and opens its download
 * link. onActivityCreated sets the presenter as the binding's view model and starts it.
 */
package app.recommend.di;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.RecommendApp;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.RecommendFragBinding;
import app.util.DensityUtil;
import app.widget.DividerItemDecoration2;

import java.util.List;

/** 推荐软件界面 */
public class RecommendFragment extends BaseFragment implements RecommendView {

  public RecommendPresenterContract presenter;
  public RecommendFragBinding binding;
  public RecommendAdapter adapter;

  public static RecommendFragment newInstance(Bundle bundle) {
    RecommendFragment fragment = new RecommendFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void init() {

    // The list is read once here, so later changes to the presenter's data are shown only if the
    // presenter changes that same list and the adapter is told about it.
    binding.recyclerView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.addItemDecoration(
        new DividerItemDecoration2(
            1,
            DensityUtil.dpToPx(getContext(), 12.0F),
            0x0007));

    List<RecommendApp> apps = presenter.getRecommendApps();

    adapter =
        new RecommendAdapter(
            apps,
            new RecommendAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(RecommendApp recommendApp) {
                // A null entry is dropped before anything else, so neither the presenter nor the
                // intent sees it.
                if (recommendApp == null) return;
                // The presenter is notified before the VIEW intent is fired, so the click is
                // recorded even when another app then takes over.
                presenter.onAppClicked(recommendApp.getId());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(recommendApp.getDownloadLink());
                intent.setData(content_url);
                startActivity(intent);
              }
            });
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The presenter is bound as the view model before start(), so anything start() changes through
    // the binding has a target.
    binding.setViewModel(presenter);
    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.recommend_frag, container, false);
    // The binding is created here and is used by init and onActivityCreated afterwards.
    binding = RecommendFragBinding.bind(view);
    setHasOptionsMenu(true);
    // With a retained instance, the fragment object, and with it the presenter and adapter fields,
    // survives configuration changes.
    setRetainInstance(true);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.stop();
  }

  @Override
  public void setPresenter(RecommendPresenterContract presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showContent() {
  }
}
