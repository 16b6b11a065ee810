(function () {
    if (window.syriraNavigationInit) { return; }
    window.syriraNavigationInit = true;
    var pushState = window.history.pushState;
    window.history.pushState = function (state, title, url) {
        if (url && window.syriraNavigation && window.syriraNavigation.hasNativeRepresentation(String(url))) {
            return;
        }
        return pushState.apply(window.history, arguments);
    };
})();
