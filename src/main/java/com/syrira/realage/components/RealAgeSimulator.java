package com.syrira.realage.components;

import com.brisavio.components.EventDispatcher;
import com.brisavio.events.SimulatorNavigationChange;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;
import com.syrira.realage.models.AssessmentStatus;
import com.syrira.realage.models.Page;
import com.syrira.realage.models.SubmitAnswerFailException;
import com.syrira.realage.models.SubmitAnswersResult;
import com.syrira.realage.services.RealAgeService;
import com.syrira.realage.utils.FormatUtil;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Future;

/**
 * Walks the user through the RealAge test one page at a time. Every step runs on the dispatcher's
 * pool and is handed back as a Future. Handlers registered here receive SimulatorNavigationChange
 * events: PREVIOUS when going back becomes possible or not, NEXT when the shown page becomes
 * complete or not.
 */
public class RealAgeSimulator extends EventDispatcher {

    private final RealAgeService service;
    private final Deque<Page> previousPages = new ArrayDeque<>();
    private final PageHandler pageHandler = new PageHandler();
    private Page currentPage;
    private volatile AssessmentStatus currentStatus;

    public RealAgeSimulator() {
        service = (RealAgeService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.REALAGE_SYRIRA);
    }

    /**
     * Resumes at the last page the server knows of, or opens the first page.
     */
    public Future<Page> startAssessment() throws RemoteException {
        return executorService.submit(() -> {
            currentStatus = service.getAssessmentStatus();
            String lastPage = currentStatus.getLastKnownPageId();
            Page page = Strings.isNullOrEmpty(lastPage)
                    ? service.getFirstPage()
                    : service.getPage(FormatUtil.INSTANCE.getModuleId(lastPage), FormatUtil.INSTANCE.getPageId(lastPage));
            previousPages.clear();
            show(page);
            return page;
        });
    }

    /**
     * Submits the answers of the shown page. Gives true once the assessment is complete; otherwise
     * shows the next page and gives false. Refused answers fail with SubmitAnswerFailException.
     */
    public Future<Boolean> next() throws RemoteException {
        return executorService.submit(() -> {
            SubmitAnswersResult result = service.submitAnswer(currentPage);
            if (!Strings.isNullOrEmpty(result.getErrorMessage())) {
                throw new SubmitAnswerFailException(result.getErrorMessage());
            }
            currentStatus = service.getAssessmentStatus();
            if (result.isComplete()) {
                return true;
            }
            String nextPage = result.getNextPage();
            Page page = service.getPage(FormatUtil.INSTANCE.getModuleId(nextPage), FormatUtil.INSTANCE.getPageId(nextPage));
            previousPages.push(currentPage);
            show(page);
            return false;
        });
    }

    /**
     * Shows again the page before the shown one, with the answers it had.
     */
    public Future<Page> previous() throws RemoteException {
        return executorService.submit(() -> {
            Page page = previousPages.pop();
            show(page);
            return page;
        });
    }

    public Future<Page> getCurrentPage() {
        return executorService.submit(() -> currentPage);
    }

    /**
     * The status read with the last step, so it can be asked for on any thread; it is fetched only
     * when no step has read one yet.
     */
    public AssessmentStatus getCurrentAssessmentStatus() throws RemoteException {
        AssessmentStatus status = currentStatus;
        if (status == null) {
            status = service.getAssessmentStatus();
        }
        return status;
    }

    private void show(Page page) {
        if (currentPage != null) {
            currentPage.unregisterHandler(pageHandler);
        }
        page.setCurrentProgress(currentStatus.getPercentComplete());
        currentPage = page;
        notifyHandlers(new SimulatorNavigationChange(SimulatorNavigationChange.NavigationDirection.PREVIOUS, !previousPages.isEmpty()));
        // Registering makes the page post its completion at once.
        page.registerHandler(pageHandler);
    }

    /**
     * Passes the shown page's completion changes on to the simulator's handlers.
     */
    private class PageHandler {
        @Subscribe
        public void handlePageChange(SimulatorNavigationChange change) {
            notifyHandlers(change);
        }
    }
}
