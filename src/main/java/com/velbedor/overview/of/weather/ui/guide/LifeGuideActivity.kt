/*
 * Shows a life-guide screen with a toolbar, three tab labels and a three-page ViewPager2, keeping
 * the highlighted tab and the background image in step with the visible page. initView pads and
 * installs the toolbar, attaches the lazily built adapter to the pager, then calls setListener to
 * wire up the tabs and the page callback. A tab tap and a swipe both end in the same pair of
 * calls, setSubTitle and then setActivityBackGround, so either route leaves the screen looking the
 * same.
 */
package com.velbedor.overview.of.weather.ui.guide

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.ViewUtilsKt
import app.view.StatusBarUtilsKt
import com.velbedor.overview.of.weather.R
import com.velbedor.overview.of.weather.adapter.GuideViewPageAdapter
import com.velbedor.overview.of.weather.ui.base.BaseActivity

class LifeGuideActivity : BaseActivity(){
    /**
     * Built on first access in initView, so the adapter attached to the pager and the one used in
     * the page callback are the same instance.
     */
    private val viewPagerAdapter by lazy {
        GuideViewPageAdapter(this)
    }

    /**
     * Sets the drawable as the view's background, not its image, so each call replaces whatever
     * the previous page set.
     */
    private fun setActivityBackGround(background :Int){
        val backView = findViewById<ImageView>(R.id.iv_background)
        backView.background = resources.getDrawable(background,null)
    }

    private fun setListener(){
        findViewById<Toolbar>(R.id.title_life_guide).setNavigationOnClickListener{
            onBackPressed()
        }
        // The tap asks the pager to scroll with animation; ViewPager2 also reports a changed page
        // through onPageSelected, so the highlight and background are applied there as well.
        ViewUtilsKt.setOnClickBlock(findViewById<TextView>(R.id.tv_clothes)) {
            findViewById<ViewPager2>(R.id.fragment_viewpage).setCurrentItem(0,true)
            setSubTitle(clothesDrawable = ContextCompat.getDrawable(this@LifeGuideActivity,R.drawable.shape_textview_seletor)
                ,clothesColor = R.color.guide_tab_selected)
            setActivityBackGround(R.drawable.bg_bg_wear_cloth)
        }
        ViewUtilsKt.setOnClickBlock(findViewById<TextView>(R.id.tv_outside)) {
            findViewById<ViewPager2>(R.id.fragment_viewpage).setCurrentItem(1,true)
            setSubTitle(outsideDrawable = ContextCompat.getDrawable(this@LifeGuideActivity, R.drawable.shape_textview_seletor)
                ,outsideColor = R.color.guide_tab_selected)
            setActivityBackGround(R.drawable.bg_bg_outside)
        }
        ViewUtilsKt.setOnClickBlock(findViewById<TextView>(R.id.tv_body_health)) {
            findViewById<ViewPager2>(R.id.fragment_viewpage).setCurrentItem(2,true)
            setSubTitle(bodyHealthDrawable = ContextCompat.getDrawable(this@LifeGuideActivity, R.drawable.shape_textview_seletor)
                ,bodyHealthColor = R.color.guide_tab_selected)
            setActivityBackGround(R.drawable.bg_bg_wear_cloth)
        }
        findViewById<ViewPager2>(R.id.fragment_viewpage).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewPagerAdapter.createFragment(position)
                // Pages 0, 1 and 2 match the clothes, outside and body health tabs; any other
                // position leaves the tabs and background as they were.
                when(position){
                    0 -> {
                        setSubTitle(clothesDrawable = ContextCompat.getDrawable(this@LifeGuideActivity,R.drawable.shape_textview_seletor)
                            ,clothesColor = R.color.guide_tab_selected)
                        setActivityBackGround(R.drawable.bg_bg_wear_cloth)
                    }
                    1 -> {
                        setSubTitle(outsideDrawable = ContextCompat.getDrawable(this@LifeGuideActivity,R.drawable.shape_textview_seletor)
                            ,outsideColor = R.color.guide_tab_selected)
                        setActivityBackGround(R.drawable.bg_bg_outside)
                    }
                    2 -> {
                        setSubTitle(bodyHealthDrawable = ContextCompat.getDrawable(this@LifeGuideActivity,R.drawable.shape_textview_seletor)
                            ,bodyHealthColor = R.color.guide_tab_selected)
                        setActivityBackGround(R.drawable.bg_bg_wear_cloth)
                    }
                }
            }
        })
    }

    /**
     * Every call restyles all three tabs: a tab whose drawable is not passed gets a null
     * background and the default text color. For example, passing only outsideDrawable and
     * outsideColor highlights the outside tab and clears the other two.
     */
    private fun setSubTitle(clothesDrawable: Drawable? = null,outsideDrawable:Drawable? = null
                            ,bodyHealthDrawable: Drawable? = null
                            ,clothesColor :Int? = R.color.defalut_text_color
                            ,outsideColor :Int? = R.color.defalut_text_color
                            ,bodyHealthColor :Int? = R.color.defalut_text_color){
        findViewById<TextView>(R.id.tv_clothes).run {
            background = clothesDrawable
            // The color parameters default to a color resource, so the non-null assertion only
            // fails if a caller passes null explicitly.
            setTextColor(ContextCompat.getColor(this@LifeGuideActivity,clothesColor!!))
        }
        findViewById<TextView>(R.id.tv_outside).run{
            background = outsideDrawable
            setTextColor(ContextCompat.getColor(this@LifeGuideActivity,outsideColor!!))
        }
        findViewById<TextView>(R.id.tv_body_health).run {
            background = bodyHealthDrawable
            setTextColor(ContextCompat.getColor(this@LifeGuideActivity,bodyHealthColor!!))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the toolbar by the status bar height so its content sits below the status bar.
        val statusBarHeight = StatusBarUtilsKt.getStatusBarHeight(this)
        findViewById<Toolbar>(R.id.title_life_guide).apply {
            StatusBarUtilsKt.setStatusBarPadding(
                statusBarHeight,
                this
            )
        }
        setSupportActionBar(findViewById(R.id.title_life_guide))
        supportActionBar?.run {
            // The empty title leaves only the back indicator showing; its click is handled in
            // setListener.
            title = ""
            setHomeAsUpIndicator(R.drawable.shape_toolbar_back_selector)
            setDisplayHomeAsUpEnabled(true)
        }
        findViewById<ViewPager2>(R.id.fragment_viewpage).apply {
            adapter = viewPagerAdapter
            isUserInputEnabled = true
            // With a limit of 3 on a three-page pager, every page is kept alive while switching
            // instead of being rebuilt.
            offscreenPageLimit = 3
        }
        // Runs after the adapter is set, so the page callback is registered on a pager that
        // already has its pages.
        setListener()
    }

    override fun initData() {

    }

    /**
     * This layout must contain every view id that this class looks up.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_life_guide
    }

}
