/*
 * Shows the saved currency-pair configurations in a reorderable list and adds the pair it was
 * launched with. onCreate reads the "from" and "to" extras, colours the bars and button, and
 * builds a ConfigAdapter from the stored configs with a shared ItemTouchHelper. addConfiguration
 * saves that pair only if it is not already stored, then hands the adapter a fresh list.
 */
package com.solvino.flip

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.solvino.flip.adapters.ConfigAdapter
import com.solvino.flip.utils.CurrencyFormatter
import com.solvino.flip.utils.CurrencyPrefs
import com.solvino.flip.utils.DpConverter
import com.solvino.flip.utils.Dimens
import com.solvino.flip.utils.GraphUtils

class ConfigActivity : AppCompatActivity() {
    companion object {
        /**
         * Companion property, so callers can read it as ConfigActivity.requestCode without an
         * instance. It is a var, so it can be reassigned.
         */
        var requestCode = 1338
    }

    lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView
    lateinit var fab: com.google.android.material.floatingactionbutton.FloatingActionButton
    private lateinit var settings: CurrencyFormatter
    /**
     * The pair taken from the launching intent. addConfiguration saves exactly this pair.
     */
    lateinit var from: String
    lateinit var to: String
    lateinit var adapter: ConfigAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must be set before setContentView so that the inflated views use it.
        setTheme(Dimens.getThemeResource(this, R.style.ConfigTheme))
        setContentView(R.layout.activity_config)
        // Binding runs after setContentView because the views it looks up exist only after
        // inflation.
        ButterKnife.bind(this)
        settings = CurrencyFormatter.getInstance(this)

        supportActionBar?.elevation = DpConverter.dpToPx(2, this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        from = intent.getStringExtra("from")
        to = intent.getStringExtra("to")

        // The action bar and the fab use GraphUtils.getColor. The status bar uses the primary
        // colour, and only on Lollipop or later, where statusBarColor exists.
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(GraphUtils.getColor(this)))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = GraphUtils.getPrimaryColor(this)
        }

        fab.backgroundTintList = ColorStateList.valueOf(GraphUtils.getColor(this))
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val touchCallback = ItemTouchCallback(this)

        // The helper is created before the adapter because the adapter receives it. It is attached
        // only after the adapter is set.
        val touchHelper = ItemTouchHelper(touchCallback)
        adapter = ConfigAdapter(this, CurrencyPrefs.getInstance(this).getConfigs(), touchHelper)
        adapter.listener = ConfigItemListener(this)
        recyclerView.adapter = adapter

        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun addConfiguration() {
        val configs = CurrencyPrefs.getInstance(this).getConfigs()
        // Direction matters. If EUR→USD is stored, adding EUR→USD shows the snackbar, but USD→EUR
        // is still added.
        for (item in configs) if (item.to() == to && item.from() == from) {
            val container = findViewById<View>(R.id.container) as CoordinatorLayout
            Snackbar.make(container, "That configuration already exists", Snackbar.LENGTH_SHORT).show()
            return
        }

        CurrencyPrefs.getInstance(this).addConfig(from, to)
        // The list is re-read from CurrencyPrefs, so the adapter shows the stored list, including
        // the new entry.
        adapter.configs = CurrencyPrefs.getInstance(this).getConfigs()
    }

}
