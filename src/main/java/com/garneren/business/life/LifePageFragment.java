/*
 * Sets up the life tab as a config-driven Tangram page. It hands the base fragment the config id,
 * a click support bound to the current activity, and the cell types that the page's config may
 * name. Taps arrive as SimpleClickEvents on EventBus and are passed with the base fragment's
 * engine to CommonEventHandler. Each tab's fragment receives every event, so only the tab that is
 * shown acts on it.
 */
package com.garneren.business.life;

import com.garneren.business.workspace.news.CsBaseConfigurableFragment;
import com.garneren.business.workspace.utils.CommonEventHandler;
import com.garneren.bussnesscommon.cell.BottomTextCell;
import com.garneren.bussnesscommon.cell.BottomTextView;
import com.garneren.bussnesscommon.cell.NewServiceHeaderCell;
import com.garneren.bussnesscommon.cell.NewServiceHeaderView;
import com.garneren.bussnesscommon.widget.AffairsTopHeader;
import com.garneren.bussnesscommon.widget.AffairsTopHeaderView;
import com.garneren.bussnesscommon.widget.EnterpriseInfoCell;
import com.garneren.bussnesscommon.widget.EnterpriseInfoView;
import com.garneren.bussnesscommon.widget.HeaderBgCell;
import com.garneren.bussnesscommon.widget.HeaderBgView;
import com.garneren.bussnesscommon.widget.ImgleftTextRightOvalBgCell;
import com.garneren.bussnesscommon.widget.ImgleftTextRightOvalBgView;
import com.garneren.bussnesscommon.widget.ItemPolicyRecommendCell;
import com.garneren.bussnesscommon.widget.ItemPolicyRecommendView;
import com.garneren.bussnesscommon.widget.LifeTopNewsCell;
import com.garneren.bussnesscommon.widget.LifeTopNewsView;
import com.garneren.bussnesscommon.widget.MYRoundedImageView;
import com.garneren.bussnesscommon.widget.MYRoundedImageViewCell;
import com.garneren.bussnesscommon.widget.OneLineCell;
import com.garneren.bussnesscommon.widget.OneLineTextView;
import com.garneren.bussnesscommon.widget.RightIconTextCell;
import com.garneren.bussnesscommon.widget.RightIconTextView;
import com.garneren.bussnesscommon.widget.TabLayoutCell;
import com.garneren.bussnesscommon.widget.TabLayoutContainer;
import com.garneren.bussnesscommon.widget.TwoTextWithLabelCell;
import com.garneren.bussnesscommon.widget.TwoTextWithLabelView;
import com.garneren.bussnesscommon.tangram.MyTangramClickSupport;
import com.garneren.lib.widget.tangram.TangramEngineBuilder;
import com.garneren.lib.workspace.handler.TangramClickSupport;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The life tab (config "pasc.smt.life"), with the shared cells of the business pages (life top
 * news, affairs header, policy items, enterprise info, …). A tapped cell opens through
 * CommonEventHandler and goes into the user's service history.
 */
public class LifePageFragment extends CsBaseConfigurableFragment {

    @Override
    protected String getConfigId() {
        // The base fragment reads this id as the config of this page; another id would bring up
        // another module's layout.
        return "pasc.smt.life";
    }

    @Override
    protected TangramClickSupport getConfigClickSupport() {
        // A new click support is built on each call, around whatever activity the fragment is
        // attached to at that moment.
        return new MyTangramClickSupport(getActivity());
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, which
     * cellClick needs because it works with views and screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleClickEvent(SimpleClickEvent event) {
        // every tab's page gets the event: only the shown one acts on it
        if (isHidden()) {
            return;
        }
        // mContext and engine come from the base fragment; the engine is handed on so the handler
        // can work with the cell that was tapped.
        CommonEventHandler.cellClick(mContext, engine, event);
    }

    @Override
    protected void addCell(TangramEngineBuilder builder) {
        // The string on the left is the component type that the config names; the Cell class holds
        // the cell's data and the View class draws it. A new component shows on this tab only
        // after its pair is added here. The chain order does not matter, but each type should
        // appear once.
        builder.registerCell("component-lifeTopNews", LifeTopNewsCell.class, LifeTopNewsView.class)
                .registerCell("component-affairsTopHeader", AffairsTopHeader.class, AffairsTopHeaderView.class)
                .registerCell("component-enterpriseInfo", EnterpriseInfoCell.class, EnterpriseInfoView.class)
                .registerCell("component-headerBg", HeaderBgCell.class, HeaderBgView.class)
                .registerCell("component-imgleftTextRightOvalBg", ImgleftTextRightOvalBgCell.class, ImgleftTextRightOvalBgView.class)
                .registerCell("component-itemPolicyRecommend", ItemPolicyRecommendCell.class, ItemPolicyRecommendView.class)
                .registerCell("component-roundedImage", MYRoundedImageViewCell.class, MYRoundedImageView.class)
                .registerCell("component-oneLine", OneLineCell.class, OneLineTextView.class)
                .registerCell("component-rightIconText", RightIconTextCell.class, RightIconTextView.class)
                .registerCell("component-tabLayout", TabLayoutCell.class, TabLayoutContainer.class)
                .registerCell("component-twoTextWithLabel", TwoTextWithLabelCell.class, TwoTextWithLabelView.class)
                .registerCell("component-bottomText", BottomTextCell.class, BottomTextView.class)
                .registerCell("component-newServiceHeader", NewServiceHeaderCell.class, NewServiceHeaderView.class);
    }
}
