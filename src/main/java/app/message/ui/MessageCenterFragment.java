/*
 * Message-center screen. It inflates its layout and binding and receives a presenter through
 * setPresenter. In init it wires a RecyclerView with MessageAdapter, a row click that opens a
 * detail route, and pull-to-refresh that calls refreshInformation. Results come back through
 * showInformation, which toggles an empty-state text, and hideRefreshing, which stops the spinner.
 * setPresenter must run before onActivityCreated, init and onResume, which use the presenter
 * directly. init needs the binding from onCreateView.
 */
package app.message.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.pojo.AllInformation;
import com.melverex.app.pojo.Information;
import com.melverex.app.pojo.enumeration.IntentTypeEnum;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.MessageCenterBinding;
import app.util.DensityUtil;
import app.widget.DividerItemDecoration2;

import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterFragment extends BaseFragment implements MessageCenterView {

    /**
     * Null until setPresenter is called.
     */
    public MessageCenterActions presenter;

    public MessageCenterBinding binding;
    public MessageAdapter adapter;

    public static MessageCenterActions getPresenter(MessageCenterFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void showContent() {
    }

    @Override
    public void init() {
        // showInformation dereferences adapter, so the adapter is created before the load request
        // is made.
        this.adapter = new MessageAdapter(getActivity());
        this.presenter.loadInformation();

        this.binding.messageList.setHasFixedSize(true);
        this.binding.messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 18dp spacing is converted to pixels for the current screen density.
        this.binding.messageList.addItemDecoration(new DividerItemDecoration2(DividerItemDecoration.VERTICAL, DensityUtil.dpToPx(getActivity(), 18.0F), 7));
        this.binding.messageList.setAdapter(this.adapter);
        this.adapter.setListener(new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(Information p) {
                // Rows whose content is null or empty are not clickable in effect: nothing opens.
                if (!TextUtils.isEmpty(p.getContent())) { // 弹出详情页面
                    Postcard request = ARouter.getInstance().build("/message/detail");
                    request.withString("title", p.getTitle());
                    request.withString("message_content", p.getContent());
                    // The enum's ordinal is sent, not its name, so reordering that enum's
                    // constants changes the value the detail screen receives.
                    request.withInt("intent_type", IntentTypeEnum.MESSAGE_CENTER_INTENT_TYPE.ordinal());
                    request.navigation();
                }
            }
        });

        // 设置监听事件
        this.binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes through getPresenter so the presenter field is read at refresh time.
                getPresenter(MessageCenterFragment.this).refreshInformation();
            }

        });
    }

    @Override
    public void hideRefreshing() {
        this.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter becomes the layout's view model before start() runs.
        binding.setViewModel(this.presenter);
        this.presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_center_frag, container, false);
        this.binding = MessageCenterBinding.bind(view);
        setHasOptionsMenu(true);
        // A retained instance keeps presenter and adapter across configuration changes, while the
        // view and binding are rebuilt here.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.stop();
    }

    /**
     * The bundle becomes the fragment's arguments as given; null is allowed.
     */
    public static MessageCenterFragment newInstance(Bundle arg) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void setPresenter(MessageCenterActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showInformation(AllInformation list) {
        // Null or empty data shows the empty text and clears the rows shown before.
        if (list == null) {
            this.adapter.setMessages(null);
            this.binding.noMessageText.setVisibility(View.VISIBLE);
            return;
        }

        List<Information> informationList = list.getInformationList();
        if (informationList == null || informationList.size() == 0) {
            this.adapter.setMessages(null);
            this.binding.noMessageText.setVisibility(View.VISIBLE);
            return;
        }

        // The empty text is hidden before the rows arrive; the adapter keeps this same list
        // object, not a copy.
        this.binding.noMessageText.setVisibility(View.GONE);
        this.adapter.setMessages(informationList);
    }


}
