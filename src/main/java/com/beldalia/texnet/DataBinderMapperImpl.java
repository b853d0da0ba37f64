/*
 * Turns an inflated layout's root view into its generated binding object, and converts between
 * view tags, layout resource ids and binding variable names. getDataBinder maps a layout resource
 * id to a dense local index 1–54 through LAYOUT_IDS, then hands indexes 1–50 to bindLayoutGroupOne
 * and 51–54 to bindLayoutGroupTwo. The chosen helper compares the view's tag with the one expected
 * string for that index and constructs the matching binding class. getLayoutId runs the reverse
 * path from tag string to resource id via InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. LAYOUT_IDS, the two group switches and InnerLayoutIdLookup must list the same 54
 * layouts for lookups in both directions to agree.
 */
package com.beldalia.texnet;

/**
 * Each lookup override answers for this module's layouts and ids only, returning null or 0 when
 * handed one it does not list.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
    /**
     * Maps each layout resource id to a local index from 1 to 54. SparseIntArray.get yields 0 for
     * a missing key, so indexes start at 1 and 0 means the layout does not belong to this mapper.
     * The capacity of 54 matches the number of entries put below.
     */
    private static final android.util.SparseIntArray LAYOUT_IDS = new android.util.SparseIntArray(54);
    static {
        // Indexes run from 1 to 54 with no gaps or repeats; a new layout needs a fresh index here,
        // a case in the group method whose range covers it, and a tag entry in
        // InnerLayoutIdLookup.
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_about, 1);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_certification, 2);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_commodity_management, 3);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_company_info, 4);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_create_company, 5);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_custom_classify, 6);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_enquiry, 7);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_enquiry_detail, 8);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_enquiry_info, 9);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_feed_back, 10);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_login, 11);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_main, 12);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_message, 13);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_message_detail, 14);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_modify_password, 15);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_my_collection, 16);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_news, 17);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_news_detail, 18);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_privacy, 19);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_product, 20);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_register, 21);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_release_product, 22);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_search, 23);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_service_agreement, 24);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_smart_mail_detail, 25);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_splash, 26);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_textiles, 27);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.activity_the_store, 28);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.fragment_all_products, 29);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.fragment_commodity_management, 30);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.fragment_home, 31);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.fragment_information_market, 32);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.fragment_message_center, 33);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.fragment_mine, 34);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.fragment_product_category, 35);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_filter_item, 36);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_product_attrs, 37);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_product_item, 38);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_category_attr_select, 39);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_collect, 40);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_commodity, 41);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_market_title, 42);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_message, 43);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_my_collection, 44);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_news, 45);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_product_1, 46);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recycler_item_raw_material, 47);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_recyeler_item_custom_category, 48);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_set_font_size, 49);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_spinner_item_category, 50);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_supplier_item, 51);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.layout_textile_item, 52);
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.recycler_item_image, 53);
        // Index 54 is the highest and is sent to the second group, because (54 - 1) / 50 = 1.
        LAYOUT_IDS.put(com.beldalia.texnet.R.layout.store_home_fragment, 54);
    }
    /**
     * Handles local indexes 1 to 50. Each case accepts only the exact tag string layout/<layout
     * name>_0 and returns a new binding over that root view; any other tag, including the tag of a
     * different layout, throws IllegalArgumentException. getDataBinder has already rejected a null
     * tag before calling this.
     */
    private final android.databinding.ViewDataBinding bindLayoutGroupOne(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId, Object tag) {
        switch(layoutId) {
            case 1: {
                // equals is called on the string literal, so a tag that is not a String simply
                // fails the match and leads to the exception below instead of a
                // ClassCastException.
                if ("layout/activity_about_0".equals(tag)) {
                    // A new binding object is created on every call; nothing is cached, so two
                    // calls on the same view build two bindings.
                    return new com.beldalia.texnet.databinding.AboutBindingImpl(bindingComponent, view);
                }
                // The message names the layout the index belongs to and echoes the tag actually
                // found, so a view passed in with the wrong layout id shows both sides.
                throw new java.lang.IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_certification_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CertificationBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_commodity_management_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CommodityManagementBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_commodity_management is invalid. Received: " + tag);
            }
            // activity_company_info is bound by CompanyDetailBinding, while activity_enquiry_info
            // in case 9 uses CompanyInfoBinding; class names do not track layout names, so trace a
            // layout to its binding through this table.
            case 4: {
                if ("layout/activity_company_info_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CompanyDetailBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_create_company_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CreateCompanyBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_custom_classify_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CustomClassifyBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_custom_classify is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_enquiry_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.EnquiryFormBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_enquiry is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_enquiry_detail_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.EnquiryDetailBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_enquiry_detail is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_enquiry_info_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CompanyInfoBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_enquiry_info is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_feed_back_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.FeedBackBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.LoginBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // activity_main yields MainBinding; like every case it is returned as ViewDataBinding,
            // so callers cast to the concrete class they expect.
            case 12: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.MainBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.MessageBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_message_detail_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.MessageDetailBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_modify_password_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ModifyPasswordBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_my_collection_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.MyCollectionBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_news_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.NewsListBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_news_detail_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.NewsDetailBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
            }
            // activity_privacy and activity_service_agreement in case 24 both construct
            // TermsBinding, so one binding class serves two layouts and a change to it affects
            // both.
            case 19: {
                if ("layout/activity_privacy_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.TermsBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_product_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ProductDetailBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.RegisterBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_release_product_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ReleaseProductBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_release_product is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ProductSearchBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_service_agreement_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.TermsBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_service_agreement is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_smart_mail_detail_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.MailDetailBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_smart_mail_detail is invalid. Received: " + tag);
            }
            // activity_splash is bound by OkButtonBindingImpl; the tag still carries the layout
            // name, not the binding name.
            case 26: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.OkButtonBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_textiles_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.TextileSearchBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_textiles is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_the_store_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ProviderDetailBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for activity_the_store is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_all_products_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ProductListBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_all_products is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fragment_commodity_management_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CommodityListBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_commodity_management is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.HomeBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/fragment_information_market_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.InformationMarketBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_information_market is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fragment_message_center_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.MessageCenterBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
            }
            // fragment_mine uses UserCenterBinding and fragment_product_category in case 35 uses
            // AllProductBinding, so search by layout name when tracing which binding a view gets.
            case 34: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.UserCenterBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/fragment_product_category_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.AllProductBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_product_category is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/layout_filter_item_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.FilterItemBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_filter_item is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/layout_product_attrs_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.AttrItemBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_product_attrs is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/layout_product_item_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ProductBaseBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_product_item is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/layout_recycler_item_category_attr_select_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CategoryAttrBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_category_attr_select is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/layout_recycler_item_collect_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CollectBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_collect is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/layout_recycler_item_commodity_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ManageProductItemBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_commodity is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/layout_recycler_item_market_title_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.TitleBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_market_title is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/layout_recycler_item_message_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.MessageItemBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_message is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/layout_recycler_item_my_collection_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CollectItemBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_my_collection is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/layout_recycler_item_news_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.NewsItemBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_news is invalid. Received: " + tag);
            }
            // This layout name already ends in _1 and the tag appends _0 after it, giving
            // layout/layout_recycler_item_product_1_0; only the final _0 is the suffix added to
            // every tag.
            case 46: {
                if ("layout/layout_recycler_item_product_1_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ProductItemBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_product_1 is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/layout_recycler_item_raw_material_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.BaseProductBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recycler_item_raw_material is invalid. Received: " + tag);
            }
            // Tag and resource name are matched character for character, so this name must be
            // spelled identically here, in LAYOUT_IDS and in InnerLayoutIdLookup.
            case 48: {
                if ("layout/layout_recyeler_item_custom_category_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.CategoryItemBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_recyeler_item_custom_category is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/layout_set_font_size_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.FontSizeBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_set_font_size is invalid. Received: " + tag);
            }
            // Index 50 is the last one this method takes: (50 - 1) / 50 = 0, while index 51 gives
            // 50 / 50 = 1 and goes to bindLayoutGroupTwo.
            case 50: {
                if ("layout/layout_spinner_item_category_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.NameClickBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_spinner_item_category is invalid. Received: " + tag);
            }
        }
        // Reached only for an index with no case; getDataBinder sends only 1 to 50 here, and each
        // of those has a case that returns or throws.
        return null;
    }
    /**
     * Handles local indexes 51 to 54 with the same tag check and exception as bindLayoutGroupOne.
     * Indexes up to 100 still fit this group; index 101 would give (101 - 1) / 50 = 2, for which
     * getDataBinder has no case, so it would return null.
     */
    private final android.databinding.ViewDataBinding bindLayoutGroupTwo(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId, Object tag) {
        switch(layoutId) {
            case 51: {
                if ("layout/layout_supplier_item_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.TitleTextBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_supplier_item is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/layout_textile_item_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.TexTileBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for layout_textile_item is invalid. Received: " + tag);
            }
            // recycler_item_image has no layout_ prefix in its name, yet its tag still begins with
            // layout/, the part shared by every tag in this class.
            case 53: {
                if ("layout/recycler_item_image_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.ImageBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for recycler_item_image is invalid. Received: " + tag);
            }
            // store_home_fragment holds index 54, the last assigned; a layout given index 55 needs
            // its own case in this switch.
            case 54: {
                if ("layout/store_home_fragment_0".equals(tag)) {
                    return new com.beldalia.texnet.databinding.NetworkRecyclerBindingImpl(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for store_home_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 51 to 54, which getDataBinder never passes here.
        return null;
    }
    /**
     * Builds the binding for a single-root layout. Example: for R.layout.activity_splash,
     * LAYOUT_IDS gives 26, (26 - 1) / 50 = 0 selects bindLayoutGroupOne, and a tag of
     * layout/activity_splash_0 yields an OkButtonBindingImpl. A layout id missing from LAYOUT_IDS
     * returns null before the tag is read.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Testing > 0 treats the 0 that SparseIntArray returns for a missing key as not ours; the
        // stored indexes are 1 to 54.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of layouts not listed here
            // are never required to carry one.
            Object tag = view.getTag();
            // The group methods decide validity by tag, so a missing tag is rejected here with
            // RuntimeException rather than reaching their IllegalArgumentException.
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per method.
            switch((localizedLayoutId-1)/50) {
                // Integer division puts index 1 at (1 - 1) / 50 = 0 and index 50 at 49 / 50 = 0,
                // so 1 through 50 all land in this case.
                case 0: {
                    return bindLayoutGroupOne(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 51 to 54 give 1 here; no index in LAYOUT_IDS reaches beyond this case.
                case 1: {
                    return bindLayoutGroupTwo(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Layout ids not in LAYOUT_IDS end here with null.
        return null;
    }
    /**
     * Overload for layouts inflated with several root views. A null or empty array, or a layout
     * not in LAYOUT_IDS, returns null; for a listed layout views[0] must carry a tag or
     * RuntimeException is thrown, and the method then returns null since it lists no case for any
     * index.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Tested before the table lookup, so an empty array never leads to reading views[0] out of
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the remaining views are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Reverse lookup from a root view's tag to its layout resource id; for example
     * layout/activity_login_0 gives R.layout.activity_login. A null tag returns 0 without touching
     * InnerLayoutIdLookup, so it does not trigger that class's loading, and an unknown tag also
     * returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for a missing key, and returning that directly as int would
        // throw NullPointerException on unboxing, so null becomes 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Kept in a nested class so its 54-entry HashMap is filled on the first getLayoutId call with
     * a non-null tag, not when DataBinderMapperImpl loads; the JVM runs this static block once,
     * even when several threads reach it together.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings the group methods compare against; if the two drifted
         * apart a tag could resolve here yet be rejected when binding.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(54);
        static {
            // Each value is also a key in LAYOUT_IDS, so getLayoutId followed by getDataBinder on
            // the same tagged view reaches the matching case.
            sKeys.put("layout/activity_about_0", com.beldalia.texnet.R.layout.activity_about);
            sKeys.put("layout/activity_certification_0", com.beldalia.texnet.R.layout.activity_certification);
            sKeys.put("layout/activity_commodity_management_0", com.beldalia.texnet.R.layout.activity_commodity_management);
            sKeys.put("layout/activity_company_info_0", com.beldalia.texnet.R.layout.activity_company_info);
            sKeys.put("layout/activity_create_company_0", com.beldalia.texnet.R.layout.activity_create_company);
            sKeys.put("layout/activity_custom_classify_0", com.beldalia.texnet.R.layout.activity_custom_classify);
            sKeys.put("layout/activity_enquiry_0", com.beldalia.texnet.R.layout.activity_enquiry);
            sKeys.put("layout/activity_enquiry_detail_0", com.beldalia.texnet.R.layout.activity_enquiry_detail);
            sKeys.put("layout/activity_enquiry_info_0", com.beldalia.texnet.R.layout.activity_enquiry_info);
            sKeys.put("layout/activity_feed_back_0", com.beldalia.texnet.R.layout.activity_feed_back);
            sKeys.put("layout/activity_login_0", com.beldalia.texnet.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.beldalia.texnet.R.layout.activity_main);
            sKeys.put("layout/activity_message_0", com.beldalia.texnet.R.layout.activity_message);
            sKeys.put("layout/activity_message_detail_0", com.beldalia.texnet.R.layout.activity_message_detail);
            sKeys.put("layout/activity_modify_password_0", com.beldalia.texnet.R.layout.activity_modify_password);
            sKeys.put("layout/activity_my_collection_0", com.beldalia.texnet.R.layout.activity_my_collection);
            sKeys.put("layout/activity_news_0", com.beldalia.texnet.R.layout.activity_news);
            sKeys.put("layout/activity_news_detail_0", com.beldalia.texnet.R.layout.activity_news_detail);
            sKeys.put("layout/activity_privacy_0", com.beldalia.texnet.R.layout.activity_privacy);
            sKeys.put("layout/activity_product_0", com.beldalia.texnet.R.layout.activity_product);
            sKeys.put("layout/activity_register_0", com.beldalia.texnet.R.layout.activity_register);
            sKeys.put("layout/activity_release_product_0", com.beldalia.texnet.R.layout.activity_release_product);
            sKeys.put("layout/activity_search_0", com.beldalia.texnet.R.layout.activity_search);
            sKeys.put("layout/activity_service_agreement_0", com.beldalia.texnet.R.layout.activity_service_agreement);
            sKeys.put("layout/activity_smart_mail_detail_0", com.beldalia.texnet.R.layout.activity_smart_mail_detail);
            sKeys.put("layout/activity_splash_0", com.beldalia.texnet.R.layout.activity_splash);
            sKeys.put("layout/activity_textiles_0", com.beldalia.texnet.R.layout.activity_textiles);
            sKeys.put("layout/activity_the_store_0", com.beldalia.texnet.R.layout.activity_the_store);
            sKeys.put("layout/fragment_all_products_0", com.beldalia.texnet.R.layout.fragment_all_products);
            sKeys.put("layout/fragment_commodity_management_0", com.beldalia.texnet.R.layout.fragment_commodity_management);
            sKeys.put("layout/fragment_home_0", com.beldalia.texnet.R.layout.fragment_home);
            sKeys.put("layout/fragment_information_market_0", com.beldalia.texnet.R.layout.fragment_information_market);
            sKeys.put("layout/fragment_message_center_0", com.beldalia.texnet.R.layout.fragment_message_center);
            sKeys.put("layout/fragment_mine_0", com.beldalia.texnet.R.layout.fragment_mine);
            sKeys.put("layout/fragment_product_category_0", com.beldalia.texnet.R.layout.fragment_product_category);
            sKeys.put("layout/layout_filter_item_0", com.beldalia.texnet.R.layout.layout_filter_item);
            sKeys.put("layout/layout_product_attrs_0", com.beldalia.texnet.R.layout.layout_product_attrs);
            sKeys.put("layout/layout_product_item_0", com.beldalia.texnet.R.layout.layout_product_item);
            sKeys.put("layout/layout_recycler_item_category_attr_select_0", com.beldalia.texnet.R.layout.layout_recycler_item_category_attr_select);
            sKeys.put("layout/layout_recycler_item_collect_0", com.beldalia.texnet.R.layout.layout_recycler_item_collect);
            sKeys.put("layout/layout_recycler_item_commodity_0", com.beldalia.texnet.R.layout.layout_recycler_item_commodity);
            sKeys.put("layout/layout_recycler_item_market_title_0", com.beldalia.texnet.R.layout.layout_recycler_item_market_title);
            sKeys.put("layout/layout_recycler_item_message_0", com.beldalia.texnet.R.layout.layout_recycler_item_message);
            sKeys.put("layout/layout_recycler_item_my_collection_0", com.beldalia.texnet.R.layout.layout_recycler_item_my_collection);
            sKeys.put("layout/layout_recycler_item_news_0", com.beldalia.texnet.R.layout.layout_recycler_item_news);
            sKeys.put("layout/layout_recycler_item_product_1_0", com.beldalia.texnet.R.layout.layout_recycler_item_product_1);
            sKeys.put("layout/layout_recycler_item_raw_material_0", com.beldalia.texnet.R.layout.layout_recycler_item_raw_material);
            sKeys.put("layout/layout_recyeler_item_custom_category_0", com.beldalia.texnet.R.layout.layout_recyeler_item_custom_category);
            sKeys.put("layout/layout_set_font_size_0", com.beldalia.texnet.R.layout.layout_set_font_size);
            sKeys.put("layout/layout_spinner_item_category_0", com.beldalia.texnet.R.layout.layout_spinner_item_category);
            sKeys.put("layout/layout_supplier_item_0", com.beldalia.texnet.R.layout.layout_supplier_item);
            sKeys.put("layout/layout_textile_item_0", com.beldalia.texnet.R.layout.layout_textile_item);
            sKeys.put("layout/recycler_item_image_0", com.beldalia.texnet.R.layout.recycler_item_image);
            sKeys.put("layout/store_home_fragment_0", com.beldalia.texnet.R.layout.store_home_fragment);
        }
    }
    /**
     * BR id to variable name. BR ids are inlined as int literals in the binding classes; an id not
     * listed gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup and runs its one-time fill.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Same holder pattern as InnerLayoutIdLookup. Ids run from 0 to 17 with 15 absent, so 17
     * entries fill a table sized 17.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(17);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "attr");
            sKeys.put(2, "clickListener");
            sKeys.put(3, "collectBean");
            sKeys.put(4, "deleteClick");
            sKeys.put(5, "item");
            sKeys.put(6, "message");
            sKeys.put(7, "name");
            sKeys.put(8, "news");
            sKeys.put(9, "product");
            sKeys.put(10, "textcolor");
            sKeys.put(11, "textile");
            sKeys.put(12, "textsize");
            sKeys.put(13, "title");
            sKeys.put(14, "updateClick");
            // No id 15 is put, so convertBrIdToString(15) returns null while 14 and 16 resolve.
            sKeys.put(16, "viewModel");
            sKeys.put(17, "vm");
        }
    }
    /**
     * Hands the data binding runtime the mapper of the library's base adapters module so it can be
     * consulted as well; a fresh list and mapper are created on each call.
     */
    @Override
    public java.util.List<android.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        java.util.ArrayList<android.databinding.DataBinderMapper> result = new java.util.ArrayList<android.databinding.DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
